/*
 * Lays out a three-column grid in which rows of view type 2, the ad rows in LanguageAdapter, take
 * the full width and every other row takes one column.
 */
package com.obsadex.ringelves.ui.classify

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpanSizeLookup(private val view: RecyclerView) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {

        return if (view.adapter?.getItemViewType(position) == 2) {
            3
        } else {
            1
        }

    }
}
