/*
 * Sizes call-video grid cells by the adapter's view type.
 */
package com.obsadex.ringelves.ui.callvideo

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Call-video grid: an ad item (type 2) fills the whole row of spanCount columns, a video takes one.
 */
class SpanSizeLookup(private val view: RecyclerView, private val spanCount: Int) : GridLayoutManager.SpanSizeLookup() {

    /**
     * With spanCount 3, an ad row takes all 3 columns and a video takes 1; with no adapter yet,
     * every cell counts as 1.
     */
    override fun getSpanSize(position: Int): Int =
        if (view.adapter?.getItemViewType(position) == 2) spanCount else 1
}
