/*
 * Binds each AgreementModel into an item_agreement row by filling the icon and the content text; a
 * row whose holder has no data binding is left untouched.
 */
package com.obsadex.ringelves.ui.main

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxm.happinessrings.R
import unnamed.DeviceUtils
import unnamed.ItemAgreementBinding

class AgreementAdapter:BaseQuickAdapter<AgreementModel, BaseDataBindingHolder<ItemAgreementBinding>>(R.layout.item_agreement) {

    override fun convert(holder: BaseDataBindingHolder<ItemAgreementBinding>, item: AgreementModel) {

        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            // On these device types, icon must hold an Int drawable id, because the cast fails on
            // any other type; on the rest, Glide loads whatever icon holds.
            if (DeviceUtils.isTypeF() || DeviceUtils.isTypeG() || DeviceUtils.isTypeH() || DeviceUtils.isTypeI() || DeviceUtils.isTypeJ() || DeviceUtils.isTypeE() || DeviceUtils.isTypeK() ) {
                dataBinding.icon.setImageResource(item.icon as Int)
            } else {
                Glide.with(dataBinding.icon).load(item.icon).into(dataBinding.icon)
            }
            dataBinding.content.text = item.content
        }
    }
}
