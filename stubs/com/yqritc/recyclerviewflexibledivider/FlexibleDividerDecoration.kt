// Stands in for com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration
// (RecyclerView-FlexibleDivider, not served): the common part of the horizontal and vertical
// dividers. A divider follows every item but the last (unless showLastDivider), takes `size`
// pixels of space and is painted in `color` (colour 0 leaves plain spacing).
package com.yqritc.recyclerviewflexibledivider

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class FlexibleDividerDecoration(
    color: Int,
    protected val size: Int,
    private val showLastDivider: Boolean,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    /** The divider's bounds for [child], which sits in [parent]. */
    protected abstract fun dividerBounds(parent: RecyclerView, child: View): Rect

    /** Sets the space the divider takes after an item. */
    protected abstract fun setOffset(outRect: Rect)

    private fun hasDivider(parent: RecyclerView, child: View): Boolean {
        val position = parent.getChildAdapterPosition(child)
        val count = parent.adapter?.itemCount ?: 0
        return position != RecyclerView.NO_POSITION && (showLastDivider || position < count - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDivider(parent, view)) setOffset(outRect) else outRect.setEmpty()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // A decoration built without color() stops here and draws nothing, while the library falls
        // back to the theme's listDivider drawable.
        if (paint.alpha == 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (hasDivider(parent, child)) c.drawRect(dividerBounds(parent, child), paint)
        }
    }
}
