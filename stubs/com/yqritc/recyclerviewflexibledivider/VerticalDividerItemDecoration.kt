// Stands in for com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
// (RecyclerView-FlexibleDivider, not served): a vertical line right of each item of a horizontal list.
package com.yqritc.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalDividerItemDecoration private constructor(color: Int, size: Int, showLastDivider: Boolean) :
    FlexibleDividerDecoration(color, size, showLastDivider) {

    /**
     * No margin() here: the line always spans the child's height, which the library's builder can
     * inset at top and bottom.
     */
    override fun dividerBounds(parent: RecyclerView, child: View): Rect {
        val left = child.right + (child.layoutParams as RecyclerView.LayoutParams).rightMargin +
            child.translationX.toInt()
        return Rect(left, child.top, left + size, child.bottom)
    }

    override fun setOffset(outRect: Rect) = outRect.set(0, 0, size, 0)

    class Builder(context: Context) {
        private var color = 0
        private var size = 0
        private var showLastDivider = false

        fun color(color: Int) = apply { this.color = color }

        fun size(size: Int) = apply { this.size = size }

        fun showLastDivider() = apply { showLastDivider = true }

        fun build() = VerticalDividerItemDecoration(color, size, showLastDivider)
    }
}
