/*
 * Supplies the red-packet module's fixed UI settings: the app name, the icons and the layout
 * resource IDs for its dialogs, pages and list items.
 */
package unnamed

import android.view.View
import com.jallenia.base.R
import java.util.Date

/**
 * @description:红包模块使用的必须UI接入，比如红包对应的布局，提现页面对应的布局等
 */
class RedPacketUiConfig :RedPacketConfig{
    override val appName: String
        get() = "幸福铃声"

    /**
     * Always true, although the type allows null.
     */
    override val signShowMustFlag: Boolean?
        get() = true

    override val appIconResID: Int
        get() = com.csxm.happinessrings.R.drawable.icon_app_logo

    override val withdrawIcon: Int
        get() = R.drawable.ic_reward_video

    /**
     * These two layouts come from the app module's resources. The others come from com.jallenia.base.
     */
    override val signNewUserLayout: Int?
        get() = com.csxm.happinessrings.R.layout.dialog_sign_new_user_layout

    override val signNewPacketLayout: Int?
        get() = com.csxm.happinessrings.R.layout.dialog_sign_new_user_packet_layout

    override val signLeaveLayout: Int?
        get() = R.layout.dialog_sign_leave_layout
    /**
     * SignAwardDialog reads this ID; it is the same layout that dialog falls back to when the
     * value is null or 0.
     */
    override val signAwardLayout: Int?
        get() = R.layout.dialog_sign_award_layout

    override val withDrawLayout: Int?
        get() = R.layout.dialog_withdrawal_layout

    override val redPacketRuleLayout: Int?
        get() = R.layout.activity_red_packet_rule

    override val redPacketItemLayout: Int?
        get() = R.layout.activity_red_packet

    override val rewardHistoryItemLayout: Int?
        get() = R.layout.item_reward_history

    override val rewardMarqueeTextLayout: Int?
        get() = R.layout.item_red_packet_marquee

    /**
     * Left empty, so this config adds no text marking to sign-in reward item views.
     */
    override fun markTextSignBindingUp(itemView: View, rewardDate: Date, rewardAmount: Double) {

    }


    /**
     * Also empty, so task-standard views stay as their layouts draw them.
     */
    override fun markTextTaskStandard(
        view: View,
        index: Int,
        standard: Boolean,
        newUserBonus: Boolean
    ) {

    }
}
