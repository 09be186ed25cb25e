/*
 * Makes view type 2, the ad type in ThemeAdapter, span all three grid columns, while every other
 * item takes one column.
 */
package com.obsadex.ringelves.ui.classify

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 主题页RecyclerView的SpanSizeLookup
 */
class ThemeSpanSizeLookup(private val view: RecyclerView) : GridLayoutManager.SpanSizeLookup() {
    
    override fun getSpanSize(position: Int): Int {
        return if (view.adapter?.getItemViewType(position) == 2) 3 else 1
    }
}
