/*
 * Binds a mixed grid of singer cells and ad cells, where each item's type picks its layout in init
 * and its branch in convert. Singer cells load the cover with Glide and set the name. Ad cells
 * reveal the ad container and start a feed ad only while the owning fragment is visible.
 */
package com.obsadex.ringelves.ui.classify

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.obsadex.ringelves.repository.bean.SingersMultiItem
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.csxm.happinessrings.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

/**
 * 歌手页适配器
 */
class SingerAdapter(private val fragment: BaseLazyFragment<*, *>) :
    BaseMultiItemQuickAdapter<SingersMultiItem, BaseViewHolder>() {

    init {
        addItemType(TYPE_SINGER, R.layout.item_singer)
        addItemType(TYPE_AD, R.layout.item_common_ad_layout)
    }


    override fun convert(holder: BaseViewHolder, item: SingersMultiItem) {
        when (holder.itemViewType) {
            TYPE_SINGER -> {
                Glide.with(holder.itemView).load(item.singersBean?.img)
                    .placeholder(R.drawable.ic_default_singer)
                    .into(holder.itemView.findViewById<ImageView>(R.id.iv_cover))
                holder.setText(com.jallenia.ad.R.id.tv_name, item.singersBean?.name)
            }

            TYPE_AD -> {
                val adLayout: ViewGroup = holder.getView(R.id.fl_ad)
                adLayout.visibility = View.VISIBLE
                // The cast needs the host activity to be an AdBaseActivity, otherwise it throws
                // ClassCastException. While the fragment is hidden, the container is made visible
                // but no ad is started.
                if (fragment.isFragmentVisible) {
                    (context as AdBaseActivity<*, *>).adStartFeed(adLayout)
                }
            }
        }
    }

    /**
     * TYPE_AD must stay equal to the 2 that SingerSpanSizeLookup checks, so that ads span all
     * three columns.
     */
    companion object {
        // item类型
        private const val TYPE_SINGER = 1 // 歌手
        private const val TYPE_AD = 2 // 广告
    }
}
