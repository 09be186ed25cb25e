/*
 * Binds language items in two view types: type 1 loads a singer image and name into item_language,
 * and type 2 shows a feed ad in fl_ad.
 */
package com.obsadex.ringelves.ui.classify

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.obsadex.ringelves.repository.bean.LanguageMultiItem
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.csxm.happinessrings.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

/**
 * 语种适配器
 */
class LanguageAdapter(private val fragment: BaseLazyFragment<*,*>):BaseMultiItemQuickAdapter<LanguageMultiItem,BaseViewHolder>(){

    companion object {}

    init {
        addItemType(1, R.layout.item_language)// 语种
        addItemType(2, R.layout.item_common_ad_layout)// 广告
    }

    override fun convert(holder: BaseViewHolder, item: LanguageMultiItem) {
        when(holder.itemViewType){
            1 -> {
                val singersBean = item.singersBean
                // When singersBean or its img is null, Glide is given null and the
                // ic_default_singer placeholder stays in place.
                Glide.with(holder.itemView).load(singersBean?.img)
                    .placeholder(
                        R.drawable.ic_default_singer
                    )
                    .into(
                        holder.itemView.findViewById<ImageView>(R.id.iv_bg)
                    )
                holder.setText(com.jallenia.ad.R.id.tv_name, singersBean?.name)
            }

            2 -> {
                // 语种内容列表广告
                val flAd = holder.getView<ViewGroup>(R.id.fl_ad)
                flAd.visibility = View.VISIBLE
                // The ad is requested only while the owning fragment is visible. Otherwise the
                // container is shown without a request. The cast requires the host activity to be
                // an AdBaseActivity.
                if (fragment.isFragmentVisible()) {
                    (context as AdBaseActivity<*, *>).adStartFeed(flAd)
                }
            }
        }
    }
}
