package com.jallenia.sign_utils.activity

import android.widget.TextView
import com.jallenia.sign_utils.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.SignDataManager

@RunWith(RobolectricTestRunner::class)
class RedPacketActivityTest {
    @Test
    fun firstOpenSignsInOnceAndShowsTheBalance() {
        val activity = Robolectric.buildActivity(RedPacketActivity::class.java).setup().get()

        val today = SignDataManager.getTodaySign(SignDataManager.getSignList())!!
        assertEquals(1, today.count)
        assertEquals(80.0, SignDataManager.getTotalAmount(), 0.0)
        assertEquals(1, SignDataManager.getRewardList()!!.size)
        assertEquals(
            SignDataManager.formatAmount(SignDataManager.getTotalAmount()),
            activity.findViewById<TextView>(R.id.tvAmount).text.toString()
        )
    }
}
