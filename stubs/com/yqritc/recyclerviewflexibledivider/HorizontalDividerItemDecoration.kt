// Stands in for com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
// (RecyclerView-FlexibleDivider, not served): a horizontal line below each item of a vertical list.
package com.yqritc.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalDividerItemDecoration private constructor(color: Int, size: Int, showLastDivider: Boolean) :
    FlexibleDividerDecoration(color, size, showLastDivider) {

    /**
     * No margin() here: the line always spans the child's width, which the library's builder can
     * inset on either side.
     */
    override fun dividerBounds(parent: RecyclerView, child: View): Rect {
        val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin +
            child.translationY.toInt()
        return Rect(child.left, top, child.right, top + size)
    }

    override fun setOffset(outRect: Rect) = outRect.set(0, 0, 0, size)

    class Builder(context: Context) {
        private var color = 0
        private var size = 0
        private var showLastDivider = false

        fun color(color: Int) = apply { this.color = color }

        fun size(size: Int) = apply { this.size = size }

        fun showLastDivider() = apply { showLastDivider = true }

        fun build() = HorizontalDividerItemDecoration(color, size, showLastDivider)
    }
}
