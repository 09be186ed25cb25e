/*
 * One shared instance serves the home screen; its answers come from RedPacketManager and
 * RedPacketState.
 */
package com.jallenia.startover_lib.redpacket

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.jallenia.sign_utils.activity.RedPacketActivity

/** The red packet entry of the home screen. */
class KpRedPacketOutAd {

    /** The new user's red packet is still to be shown. */
    fun isShowRedPacket(): Boolean = RedPacketManager.isOpen() && !RedPacketState.isDone

    /** Shows the entry [icon] when the red packet is [open]; a tap opens the red packet page. */
    fun setupRedPacket(icon: View, open: Boolean, activity: FragmentActivity) {
        // open alone decides here; unlike RedPacketManager.refreshIcon, no feed-ad setting is
        // checked.
        icon.visibility = if (open) View.VISIBLE else View.GONE
        // The listener is set even while the icon is hidden, so showing it later needs no new
        // call.
        icon.setOnClickListener { activity.startActivity(Intent(activity, RedPacketActivity::class.java)) }
    }

    fun bindDialog(viewLayout: View, dialogFragment: DialogFragment, icon: View) =
        RedPacketManager.bindDialog(viewLayout, dialogFragment, icon)

    companion object {
        val instance = KpRedPacketOutAd()
    }
}
