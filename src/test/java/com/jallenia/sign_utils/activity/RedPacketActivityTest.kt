/*
 * Robolectric check of the first visit to RedPacketActivity. Setting up the activity must sign in
 * once, give the first reward of 80, save one reward record and show the formatted balance. The
 * test then lets the award dialog appear, checks its amount, taps continue, and expects the
 * balance and the remaining-amount text to stay as saved.
 */
package com.jallenia.sign_utils.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.jallenia.sign_utils.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SignDataManager

@RunWith(RobolectricTestRunner::class)
class RedPacketActivityTest {
    @Test
    fun firstOpenSignsInOnceAndShowsTheBalance() {
        val activity = Robolectric.buildActivity(RedPacketActivity::class.java).setup().get()

        // The !! fails the test if the stored cycle has no entry for today.
        val today = SignDataManager.getTodaySign(SignDataManager.getSignList())!!
        assertEquals(1, today.count)
        assertEquals(80.0, SignDataManager.getTotalAmount(), 0.0)
        // Exactly one reward record shows that one sign-in was saved.
        assertEquals(1, SignDataManager.getRewardList()!!.size)
        assertEquals(
            SignDataManager.formatAmount(SignDataManager.getTotalAmount()),
            activity.findViewById<TextView>(R.id.tvAmount).text.toString()
        )

        // the award dialog shows the sign-in; 看视频继续赚钱 leaves the page at what was saved
        shadowOf(Looper.getMainLooper()).idle()
        // The tag is looked up exactly as written, "awardDiaog".
        val dialog = (activity.supportFragmentManager.findFragmentByTag("awardDiaog") as DialogFragment).requireView()
        assertEquals("80.00", dialog.findViewById<TextView>(R.id.tv_current_total_money_must_tv).text.toString())
        dialog.findViewById<View>(R.id.bt_continue_must_any).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("80.00", activity.findViewById<TextView>(R.id.tvAmount).text.toString())
        // 20.00 is 100 minus the saved 80.00.
        assertEquals("仅差20.00即可提现！", activity.findViewById<TextView>(R.id.tvRemain).text.toString())
    }
}
