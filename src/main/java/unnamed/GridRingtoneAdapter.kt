/*
 * Reuses RingMultiAdapter's row binding and only adds a click handler to ring rows afterwards.
 */
package unnamed

import android.view.View
import com.obsadex.ringelves.repository.bean.RingToneMultiItem
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.BaseLazyFragment
import com.csxm.happinessrings.R

/**
 * A home tab's rings on a pad's two-column grid, with feed-ad rows (type 2). A ring row's set
 * button (tv_set) hands its ring to dialogListener.
 */
class GridRingtoneAdapter(
    fragment: BaseLazyFragment<*, *>,
    moreListener: (RingtoneBean, Int) -> Unit,
    private val dialogListener: (RingtoneBean) -> Unit,
) : RingMultiAdapter(fragment, true, moreListener) {

    override fun convert(holder: BaseViewHolder, item: RingToneMultiItem) {
        // super runs first so the row is filled before the listener is added.
        super.convert(holder, item)
        if (holder.itemViewType == 1) {
            // Rebinding replaces the listener, so a recycled row reports its current item; a null
            // ringtoneBean makes the click do nothing.
            holder.getView<View>(R.id.tv_set).setOnClickListener {
                item.ringtoneBean?.let(dialogListener)
            }
        }
    }
}
