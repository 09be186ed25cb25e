package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

/**
 * A page of the user's favourite videos.
 */
@Keep
data class FavoriteVideoResult(
    val list: List<VideoBean>? = null,
    val total: Int = 0
)
