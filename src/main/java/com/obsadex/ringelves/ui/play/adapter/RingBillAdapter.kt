/*
 * Binds RingBillBean rows. The CREATE type is a placeholder entry for making a new ring list, and
 * its text and cover depend on the style and, in blue style, on login state. Every other entry
 * shows its own title, song count and cover.
 */
package com.obsadex.ringelves.ui.play.adapter

import android.view.View
import com.obsadex.ringelves.repository.bean.RingBillBean
import com.obsadex.ringelves.repository.bean.RingBillTypeEnum
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxm.happinessrings.R
import unnamed.AccountHolder
import unnamed.DeviceUtils
import unnamed.ItemRingBellBinding
import com.chad.library.adapter.base.BaseQuickAdapter

class RingBillAdapter: BaseQuickAdapter<RingBillBean, BaseDataBindingHolder<ItemRingBellBinding>>(
    R.layout.item_ring_bell) {
    override fun convert(holder: BaseDataBindingHolder<ItemRingBellBinding>, item: RingBillBean) {
        val binding = holder.dataBinding
        binding?.let {
            if (item.type==RingBillTypeEnum.CREATE){
                // 创建新铃单
                if (DeviceUtils.isBlueStyle()){
                    // In blue style the placeholder hides its cover. Its count line shows "0首"
                    // when logged in and "请登录" when not.
                    binding.tvTitle.text="创建新铃单"
                    binding.ivCover.visibility= View.INVISIBLE
                    if (AccountHolder.isLoggedIn()){
                        binding.tvCount.text="0首"
                    }else{
                        binding.tvCount.text="请登录"
                    }
                }else{
                    binding.tvTitle.text = "创建铃单"
                    binding.tvCount.text = "登录后可创建"
                    Glide.with(binding.ivCover)
                        .load(R.drawable.icon_my_ring_bill_create)
                        .error(R.drawable.icon_app_logo)
                        .centerCrop()
                        .into(binding.ivCover)

                    // Pink style keeps the create cover but hides the count line.
                    if (DeviceUtils.isPinkStyle()){
                        binding.tvCount.visibility= View.GONE
                    }
                }

            }else{
                if (DeviceUtils.isBlueStyle()){
                    // Shows the cover again in blue style, because a recycled row may have held
                    // the create placeholder, which set it to INVISIBLE.
                    binding.ivCover.visibility= View.VISIBLE
                }
                binding.tvTitle.text=item.title?:""
                // A null count shows as "0首"; a null title shows as empty text. A null headUrl
                // falls back to the app logo.
                binding.tvCount.text="${item.count ?:"0"}首"
                Glide.with(binding.ivCover)
                    .load(item.headUrl ?: R.drawable.icon_app_logo)
                    .error(R.drawable.icon_app_logo)
                    .centerCrop()
                    .into(binding.ivCover)
            }

        }
    }
}
