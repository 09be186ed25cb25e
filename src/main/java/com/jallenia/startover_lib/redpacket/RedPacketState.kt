/*
 * The flag lives in MMKVUtil under one key; update only ever sets it to true, and nothing here
 * clears it.
 */
package com.jallenia.startover_lib.redpacket

import com.jallenia.base.util.MMKVUtil

/** Whether the new user's red packet has been dealt with (opened or closed). */
object RedPacketState {

    val isDone: Boolean get() = MMKVUtil.get("red_packet_new_user_done", false)

    fun update() {
        MMKVUtil.save("red_packet_new_user_done", true)
    }
}
