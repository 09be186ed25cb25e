/*
 * Each call forwards unchanged, so results match RedPacketManager exactly, day key format
 * included.
 */
package com.jallenia.startover_lib.redpacket

/** [RedPacketManager] under the names the sign-in dialogs use. */
object RedPacketHelper {

    fun formatMoney(amount: Double): String = RedPacketManager.formatAmount(amount)

    fun todayKey(): String = RedPacketManager.getTodayKey()

    fun getSignBean(key: String): SignBean = RedPacketManager.getSignBean(key)
}
