/*
 * Draws a mixed list in which each RingToneMultiItem's item type picks one of two layouts
 * registered in init. Ring rows are filled from the item's ringtoneBean. Ad rows pass their fl_ad
 * container to the hosting AdBaseActivity's adStartFeed.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.obsadex.ringelves.repository.bean.RingToneMultiItem
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.csxm.happinessrings.R

/**
 * Ring lists mixed with feed-ad rows: item type 1 is a ring row (cover, title, singer, more button)
 * and type 2 a feed-ad slot, filled only while the fragment is visible and showAd is set.
 */
abstract class RingMultiAdapter(
    private val fragment: BaseLazyFragment<*, *>,
    private val showAd: Boolean,
    private val moreListener: ((com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean, Int) -> Unit)? = null,
) : BaseMultiItemQuickAdapter<RingToneMultiItem, BaseViewHolder>() {

    init {
        // These type numbers must match the itemType each RingToneMultiItem reports; a type with
        // no registered layout has nothing to inflate.
        addItemType(1, R.layout.item_music_template)
        addItemType(2, R.layout.item_common_ad_layout)
    }

    override fun convert(holder: BaseViewHolder, item: RingToneMultiItem) {
        when (holder.itemViewType) {
            1 -> {
                val bean = item.ringtoneBean
                // A null ringtoneBean still gives a row, with empty texts and a null cover load.
                holder.setText(R.id.tv_title, bean?.musicName ?: "")
                holder.setText(R.id.tv_singer, bean?.singer ?: "")
                val cover = holder.getView<ImageView>(R.id.iv_cover)
                Glide.with(cover).load(bean?.iconUrl).centerCrop().into(cover)
                val more = holder.getView<View>(R.id.iv_more)
                // Hidden when no listener was given or the row has no bean, so a tap reaches
                // moreListener only with a real bean.
                more.visibility = if (moreListener == null || bean == null) View.GONE else View.VISIBLE
                more.setOnClickListener {
                    // The position is read when the tap happens, and the header count is
                    // subtracted to give the data index.
                    if (bean != null) moreListener?.invoke(bean, holder.layoutPosition - headerLayoutCount)
                }
            }

            2 -> {
                val flAd = holder.getView<ViewGroup>(R.id.fl_ad)
                // context is cast to AdBaseActivity, so the list must live in such an activity or
                // the cast throws. A slot bound while the fragment is hidden stays empty until it
                // is bound again.
                if (showAd && fragment.isFragmentVisible) {
                    (context as AdBaseActivity<*, *>).adStartFeed(flAd)
                }
            }
        }
    }
}
