/*
 * Declares the values and hooks an app supplies to the red-packet screens: plain values for name
 * and icons, nullable layout ids per screen or item, and two callbacks that mark sign-in and task
 * items.
 */
package unnamed

import android.view.View
import java.util.Date

/**
 * What the red-packet module needs from the app: its name and icon, and the layouts of the
 * sign-in, award, withdrawal and rule screens (null: the module's own).
 */
interface RedPacketConfig {
    val appName: String
    val signShowMustFlag: Boolean?
    val appIconResID: Int
    val withdrawIcon: Int
    /**
     * Every property has to be implemented, because the interface gives no defaults; an
     * implementation wanting the module's layout still returns null explicitly.
     */
    val signNewUserLayout: Int?
    val signNewPacketLayout: Int?
    val signLeaveLayout: Int?
    val signAwardLayout: Int?
    val withDrawLayout: Int?
    val redPacketRuleLayout: Int?
    val redPacketItemLayout: Int?
    val rewardHistoryItemLayout: Int?
    val rewardMarqueeTextLayout: Int?

    /** Marks a sign-in reward item ([itemView]) of [rewardDate] with [rewardAmount]. */
    fun markTextSignBindingUp(itemView: View, rewardDate: Date, rewardAmount: Double)

    /** Marks task item [index] ([view]) as reached ([standard]) or as the new user's bonus. */
    fun markTextTaskStandard(view: View, index: Int, standard: Boolean, newUserBonus: Boolean)
}
