/*
 * Binds a mixed grid of theme cells and ad cells, where each item's type chooses its layout in
 * init and its branch in convert. Theme cells use Glide to load a background image from the item's
 * singersBean into iv_bg, then set the name text.
 */
package com.obsadex.ringelves.ui.classify

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.obsadex.ringelves.repository.bean.ThemeMultiItem
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.csxm.happinessrings.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

/**
 * 主题页适配器
 */
class ThemeAdapter(private val fragment: BaseLazyFragment<*, *>) :
    BaseMultiItemQuickAdapter<ThemeMultiItem, BaseViewHolder>() {

    init {
        addItemType(TYPE_THEME, R.layout.item_theme)
        addItemType(TYPE_AD, R.layout.item_common_ad_layout)
    }


    override fun convert(holder: BaseViewHolder, item: ThemeMultiItem) {
        when (holder.itemViewType) {
            TYPE_THEME -> {
                Glide.with(holder.itemView).load(item.singersBean?.img)
                    .placeholder(R.drawable.ic_default_singer)
                    .into(holder.itemView.findViewById<ImageView>(R.id.iv_bg))
                holder.setText(com.jallenia.ad.R.id.tv_name, item.singersBean?.name)
            }

            TYPE_AD -> {
                val adLayout: ViewGroup = holder.getView(R.id.fl_ad)
                adLayout.visibility = View.VISIBLE
                // The host activity must be an AdBaseActivity or the cast throws. While the
                // fragment is hidden, the ad container is shown empty and no feed ad starts.
                if (fragment.isFragmentVisible) {
                    (context as AdBaseActivity<*, *>).adStartFeed(adLayout)
                }
            }
        }
    }

    companion object {
        // item类型
        private const val TYPE_THEME = 1 // 主题
        /**
         * Must match the 2 that ThemeSpanSizeLookup checks.
         */
        private const val TYPE_AD = 2 // 广告
    }
}
