/*
 * Shows a list of time labels with one selected row, which gets the select icon and, in the timer
 * text style, dark text. Changing selectPosition redraws every row.
 */
package com.obsadex.ringelves.ui.play.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxm.happinessrings.R
import unnamed.DeviceUtils
import unnamed.ItemSetTimerBinding
import com.chad.library.adapter.base.BaseQuickAdapter

@SuppressLint("NotifyDataSetChanged")
class SetTimerAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemSetTimerBinding>>(
        R.layout.item_set_timer
    ) {

    // 设置选中位置
    var selectPosition = 0
        set(value) {
            // Setting a new value redraws the whole list, so the old and new rows both update. The
            // default 0 selects the first row, and a value such as -1 selects none.
            field = value
            notifyDataSetChanged()  // 通知适配器刷新数据
        }

    override fun convert(holder: BaseDataBindingHolder<ItemSetTimerBinding>, item: String) {
        val binding = holder.dataBinding
        binding?.let {
            // 设置时间文本
            binding.tvTime.text=item

            // 设置选中状态
            if (selectPosition == holder.layoutPosition) {
                binding.ivSelect.setImageResource(R.drawable.icon_item_select)
                if (DeviceUtils.isTimerTextStyle()){
                    binding.tvTime.setTextColor(Color.parseColor("#000000"))
                }
            } else {
                // Both branches set the icon and color, so a recycled row never keeps the previous
                // selection's look.
                binding.ivSelect.setImageResource(R.drawable.icon_item_unselect)
                if (DeviceUtils.isTimerTextStyle()){
                    binding.tvTime.setTextColor(Color.parseColor("#A2A3A4"))
                }
            }
        }
        // Purple style hides the divider on the last row only, for example the row at position 4
        // when there are 5 items.
        if (DeviceUtils.isPurpleStyle()&&holder.layoutPosition==itemCount-1){
            holder.itemView.findViewById<View>(R.id.tv_line_divider).visibility = View.GONE
        }
    }

}
