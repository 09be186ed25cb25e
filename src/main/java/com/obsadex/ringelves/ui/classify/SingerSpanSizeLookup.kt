/*
 * Makes view type 2, the ad type in SingerAdapter, span all three grid columns, while every other
 * item takes one column.
 */
package com.obsadex.ringelves.ui.classify

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 歌手页RecyclerView的SpanSizeLookup
 */
class SingerSpanSizeLookup(private val view: RecyclerView) : GridLayoutManager.SpanSizeLookup() {
    
    override fun getSpanSize(position: Int): Int {
        return if (view.adapter?.getItemViewType(position) == 2) 3 else 1
    }
}
