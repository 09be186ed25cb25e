/*
 * Gives RecyclerView grid items even column gaps, and a top gap for every row after the first.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val verticalSpacing: Int,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount

        // 列间距
        outRect.left = column * spacing / spanCount
        // Example with spanCount 3 and spacing 30: columns 0, 1 and 2 get left/right offsets of
        // 0/20, 10/10 and 20/0, so each item gives up 20 pixels of width.
        outRect.right = spacing - (column + 1) * spacing / spanCount

        // 行间距
        if (position >= spanCount) {
            outRect.top = verticalSpacing // 上面的项不设置间距
        }
    }
}
