/*
 * Shows the winner list. Each WinnerItem's icon resource, text and time-ago string go into
 * item_winner's three views.
 */
package unnamed

import android.content.Context
import com.jallenia.sign_utils.bean.WinnerItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxm.happinessrings.R

/** The red-packet page's list of recent winners: avatar, text and how long ago. */
class WinnerAdapter(context: Context, list: List<WinnerItem>) :
    BaseQuickAdapter<WinnerItem, BaseViewHolder>(R.layout.item_winner, list.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: WinnerItem) {
        holder.setImageResource(R.id.iv_icon, item.iconRes)
        holder.setText(R.id.tv_text, item.text)
        holder.setText(R.id.tv_time, item.timeAgo)
    }
}
