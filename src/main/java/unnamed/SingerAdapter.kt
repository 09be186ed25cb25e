/*
 * Binds each Singer into a data-bound row: Glide loads the cover into ivCover, text views show the
 * name and counts, and flAd may host a feed ad. Whether and where the ad appears depends on
 * ProjectConfig.removeAdFeed and the list size. The context is cast to AdBaseActivity to start the
 * feed.
 */
package unnamed

import android.annotation.SuppressLint
import com.obsadex.ringelves.repository.bean.Singer
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.config.ProjectConfig
import com.csxm.happinessrings.R
import com.chad.library.adapter.base.BaseQuickAdapter

class SingerAdapter() :
    BaseQuickAdapter<Singer, BaseDataBindingHolder<ItemSingerLayoutBinding>>(
        R.layout.item_singer_layout
    ) {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemSingerLayoutBinding>, item: Singer
    ) {


        holder.dataBinding?.run {
            Glide.with(ivCover)
                .load(item.img)
                .placeholder(R.drawable.ic_default_singer)
                .into(ivCover)
            tvName.text = item.name
            tvAllCount.text = "${item.all_count}"
            // Integer division drops the remainder, so 25999 shows as 2万 and any count under 10000
            // shows as 0万.
            tvListenCount.text = "${item.listen_count / 10000}万"
            tvCollectCount.text = "${item.collect_count}"
            // With fewer than three items, only the last row loads an ad. Otherwise positions 2,
            // 5, 8 and so on each get one.
            if (data.size < 3) {
                if (ProjectConfig.removeAdFeed) {
                    ViewVisibilityUtils.hide(flAd)
                } else {
                    if (holder.layoutPosition == data.size - 1) {
                        ViewVisibilityUtils.show(flAd)
                        (context as AdBaseActivity<*,*>).adStartFeed(flAd)
                    }
                }
            } else {
                if (ProjectConfig.removeAdFeed) {
                    ViewVisibilityUtils.hide(flAd)
                } else {
                    if (holder.layoutPosition % 3 == 2) {
                        // Clears any ad views left from an earlier bind of this holder before the
                        // ad loads again.
                        flAd.removeAllViews()
                        ViewVisibilityUtils.show(flAd)
                        (context as AdBaseActivity<*,*>).adStartFeed(flAd)
                    } else {
                        ViewVisibilityUtils.hide(flAd)
                    }
                }
            }
        }
    }

    /**
     * Each position gets its own view type, so a holder is only ever rebound at the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
