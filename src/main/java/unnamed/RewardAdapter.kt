/*
 * Binds each RewardRecord to an item_reward row. The adapter starts with the list the caller
 * passes in.
 */
package unnamed

import com.jallenia.sign_utils.bean.RewardRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxm.happinessrings.R

/** The red-packet page's reward records: icon, title, time and amount. */
class RewardAdapter(list: MutableList<RewardRecord>) :
    BaseQuickAdapter<RewardRecord, BaseViewHolder>(R.layout.item_reward, list) {
    override fun convert(holder: BaseViewHolder, item: RewardRecord) {
        holder.setImageResource(R.id.iv_icon, item.iconRes)
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_time, item.time)
        // The amount is prefixed with a plus sign, so an amount of 0.5 shows as +0.5.
        holder.setText(R.id.tv_amount, "+${item.amount}")
    }
}
