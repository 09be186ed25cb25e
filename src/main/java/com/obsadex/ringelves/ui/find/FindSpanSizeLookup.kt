package com.obsadex.ringelves.ui.find

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Items of view type 2 take the full row; all others take one span.
class FindSpanSizeLookup(private val view: RecyclerView, private val spanCount: Int) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        view.adapter?.let {
            return if (it.getItemViewType(position) == 2) {
                spanCount
            } else 1
        }
        // With no adapter attached yet, every position falls back to one span.
        return 1
    }
}
