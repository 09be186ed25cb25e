/*
 * Base class for single-layout ring lists. A subclass gives the layout and three getters, and
 * convert binds every row the same way from them.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxm.happinessrings.R

/**
 * Rows of one ring each: cover (iv_cover), title (tv_title), singer (tv_singer) and a more button
 * (iv_more) that hands the row's item and data position to moreListener. Subclasses say where each
 * field comes from.
 */
abstract class RingRowAdapter<T>(
    layoutResId: Int,
    private val moreListener: ((T, Int) -> Unit)? = null,
) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {

    /**
     * A null from the title or singer getter shows as empty text; a null cover is handed to Glide
     * as it is.
     */
    abstract fun titleOf(item: T): String?
    abstract fun singerOf(item: T): String?
    abstract fun coverOf(item: T): String?

    override fun convert(holder: BaseViewHolder, item: T) {
        holder.setText(R.id.tv_title, titleOf(item) ?: "")
        holder.setText(R.id.tv_singer, singerOf(item) ?: "")
        val cover = holder.getView<ImageView>(R.id.iv_cover)
        // Each bind starts a fresh Glide load into the recycled view, replacing the earlier load
        // on it.
        Glide.with(cover).load(coverOf(item)).centerCrop().into(cover)
        val more = holder.getView<View>(R.id.iv_more)
        // With no listener the button is hidden; its click handler is still set but then does
        // nothing.
        more.visibility = if (moreListener == null) View.GONE else View.VISIBLE
        // The item is captured at bind time, so a tap reports the item the row was last bound to.
        more.setOnClickListener {
            // Header rows sit before the data, so the data index is the layout position less them.
            moreListener?.invoke(item, holder.layoutPosition - headerLayoutCount)
        }
    }
}
