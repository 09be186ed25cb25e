/*
 * Binds each MoreSheetBean to a row with an icon, a name and an ad badge. The way the icon is
 * loaded depends on the device style.
 */
package com.obsadex.ringelves.ui.play.adapter

import com.obsadex.ringelves.ui.home.viewmodel.MoreSheetBean
import com.obsadex.ringelves.ui.home.viewmodel.MoreSheetType
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxm.happinessrings.R
import unnamed.DeviceUtils
import unnamed.ItemMoreSheetBinding
import unnamed.gone
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.show

class MoreSheetAdapter:BaseQuickAdapter<MoreSheetBean, BaseDataBindingHolder<ItemMoreSheetBinding>>(
    R.layout.item_more_sheet){
    override fun convert(holder: BaseDataBindingHolder<ItemMoreSheetBinding>, item: MoreSheetBean) {
        val binding = holder.dataBinding
        binding?.let {
            // In the local icon style, item.icon is set directly as a resource. Otherwise Glide
            // loads it with a center crop.
            if (DeviceUtils.isLocalIconStyle()){
                binding.ivIcon.setImageResource(item.icon)
            }else{
                Glide.with(binding.ivIcon)
                    .load(item.icon)
                    .centerCrop()
                    .into(binding.ivIcon)
            }

            binding.tvName.text=item.name
            // The ad badge shows only for the RING and UPLOAD types. It is hidden in every other
            // case, so recycled rows never keep a stale badge.
            if (item.type==MoreSheetType.RING||item.type==MoreSheetType.UPLOAD){
                binding.ivAd.show()
            }else{
                binding.ivAd.gone()
            }
        }

    }
}
