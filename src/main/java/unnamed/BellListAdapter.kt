/*
 * Fills each bell-list row from a RingBillBean. A CREATE-type entry becomes a "create" card: its
 * title, bottom text and disc image depend on DeviceUtils and AccountHolder state. Any other entry
 * shows its own title, its song count and a cover loaded by Glide. The disc view is reset with
 * ViewVisibilityUtils.hide at the start of every bind, and the branches that need it set it again.
 */
package unnamed

import android.text.TextUtils
import android.view.View

import com.obsadex.ringelves.repository.bean.RingBillBean
import com.obsadex.ringelves.repository.bean.RingBillTypeEnum
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.csxm.happinessrings.R

class BellListAdapter : BaseQuickAdapter<RingBillBean, BaseDataBindingHolder<ItemBellListBinding>>(
    R.layout.item_bell_list
) {
    override fun convert(holder: BaseDataBindingHolder<ItemBellListBinding>, item: RingBillBean) {
        // With no data binding the row is left as it is and nothing is bound.
        val dataBinding = holder.dataBinding ?: return
        dataBinding.apply {
            ivDisc.apply {
                // Holders are reused between rows, so the disc visibility left by an earlier row
                // is cleared before any branch runs.
                ViewVisibilityUtils.hide(ivDisc)
            }
            if (item.type == RingBillTypeEnum.CREATE) {
                // DeviceUtils.isLoggedIn is checked before isVisitor, so a state where both are
                // true takes the first branch.
                when {
                    DeviceUtils.isLoggedIn() -> {
                        tvTitle.text = "登录后"
                        tvBottomText.text = "创建铃单"
                        // INVISIBLE keeps the disc's space in the layout while not drawing it.
                        ivDisc.visibility = View.INVISIBLE
                    }
                    DeviceUtils.isVisitor() -> {
                        tvTitle.text = "创建新铃单"
                        ivDisc.visibility = View.INVISIBLE
                        // The bottom text follows AccountHolder's login state, which is checked
                        // apart from DeviceUtils.
                        if (AccountHolder.isLoggedIn()) {
                            tvBottomText.text = "0首"
                        } else {
                            tvBottomText.text = "请登录"
                        }
                    }
                    else -> {
                        tvTitle.text = "创建铃单"
                        tvBottomText.text = "登录后可创建"
                        ViewVisibilityUtils.show(ivDisc)
                        Glide.with(ivDisc)
                            .load(R.drawable.icon_my_ring_bill_create)
                            .placeholder(R.drawable.icon_app_logo)
                            .into(ivDisc)
                        // The bottom text is shown only when AccountHolder reports a login.
                        if (AccountHolder.isLoggedIn()) {
                            ViewVisibilityUtils.show(tvBottomText)
                        } else {
                            ViewVisibilityUtils.hide(tvBottomText)
                        }
                    }
                }
            } else {
                // For normal entries the disc is made visible only for visitors.
                if (DeviceUtils.isVisitor()) {
                    ivDisc.visibility = View.VISIBLE
                }
                ViewVisibilityUtils.hide(tvBottomText)
                var title = item.title ?: ""
                // The separator is added only to a non-empty title: "Pop" becomes "Pop | " when
                // DeviceUtils.isLoggedIn(), while a null title stays "".
                if (!TextUtils.isEmpty(title)) {
                    if (DeviceUtils.isLoggedIn()) {
                        title += " | "
                    }
                }
                tvTitle.text = title
                // A null count shows as "0首".
                tvBottomText.text = "${item.count ?: "0"}首"
                // A null headUrl loads the app logo resource instead, and the same logo is used
                // while loading and on error.
                Glide.with(ivDisc)
                    .load(item.headUrl ?: R.drawable.icon_app_logo)
                    .error(R.drawable.icon_app_logo)
                    .placeholder(R.drawable.icon_app_logo).into(ivDisc)
            }
        }
    }
}
