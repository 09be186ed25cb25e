/*
 * Keeps no state of its own: progress and day counts are read from SignDataManager each time, so
 * this object and the sign-in page can't disagree. Day keys join the two, as getTodayKey formats
 * now and getSignBean formats each record's signTime the same way, taking the first record whose
 * day matches.
 */
package com.jallenia.startover_lib.redpacket

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.jallenia.sign_utils.activity.RedPacketActivity
import unnamed.SignDataManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The red packet: the user earns money towards a 100 yuan payout by watching reward videos, at
 * most 10 a day. Progress and each day's count are those of the sign-in page (SignDataManager).
 */
object RedPacketManager {

    /**
     * The red packet is switched on by the ad platform's configuration; the ad stand-in's
     * configuration switches it on (its reward videos count as watched at once).
     */
    fun isOpen(): Boolean = true

    /** Money earned so far, 0 to 100. */
    fun getProgress(): Double = SignDataManager.getTotalAmount()

    /** Today's key for [getSignBean], e.g. "20240131". */
    fun getTodayKey(): String = dayKeyFormat.format(Date())

    /**
     * A getter builds a new formatter per use, so the non-thread-safe SimpleDateFormat is never
     * shared; both key kinds use the device time zone and agree.
     */
    private val dayKeyFormat get() = SimpleDateFormat("yyyyMMdd", Locale.US)

    /** The red packet count of day [key] (0 for a day without one). */
    fun getSignBean(key: String): SignBean = SignBean(
        SignDataManager.getSignList().firstOrNull { dayKeyFormat.format(Date(it.signTime)) == key }?.count ?: 0
    )

    /** 37.5 -> "37.50" (cut, not rounded, to two places). */
    fun formatAmount(amount: Double): String = NumUtil.formatAmount(amount)

    /**
     * Shows the red packet entry [icon] while the red packet is on and feed ads are not [removed];
     * a tap opens the red packet page.
     */
    fun refreshIcon(icon: View, removed: Boolean, activity: FragmentActivity) {
        // isOpen always returns true, so removed alone decides.
        icon.visibility = if (isOpen() && !removed) View.VISIBLE else View.GONE
        icon.setOnClickListener { activity.startActivity(Intent(activity, RedPacketActivity::class.java)) }
    }

    /** While red packet dialog [dialogFragment] is up its entry [icon] is hidden; it comes back when the dialog goes. */
    fun bindDialog(viewLayout: View, dialogFragment: DialogFragment, icon: View) {
        // Hidden at once; the observer brings it back on ON_DESTROY, so a dialog closed by any
        // route restores it.
        icon.visibility = View.GONE
        dialogFragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) icon.visibility = View.VISIBLE
        })
    }
}

class SignBean(val signCount: Int)
