/*
 * A single eagerly created instance holds no state and only forwards to Glide, which scopes each
 * request to the given context and targets the view.
 */
package com.obsadex.ringelves.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads pictures from the network into image views (with Glide). */
class ImageLoaderProvider private constructor() {

    fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    companion object {
        private val instance = ImageLoaderProvider()

        fun getInstance(): ImageLoaderProvider = instance
    }
}
