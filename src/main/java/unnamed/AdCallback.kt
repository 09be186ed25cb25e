/*
 * Declares what a screen must supply to the ad code: settings getters, most of them nullable so a
 * setting may be absent, and callbacks fired when an ad, reward or red packet dialog is shown,
 * dismissed or reset.
 */
package unnamed

import android.view.View
import androidx.fragment.app.DialogFragment
import java.util.Date

/**
 * A screen that hosts feed/reward ad slots and the red packet entry: its ad settings and the
 * callbacks when an ad or the red packet dialog is shown.
 */
interface AdCallback {
    /**
     * Only getAdSpacing, getRewardCount and getAppName return non-null values.
     */
    fun getAdSpacing(): Int
    fun getRewardType(): Int?
    fun getRewardCount(): Int
    fun isAdEnabled(): Boolean?
    fun getRewardLimit(): Int?
    fun getAdType(): Int?
    fun getAdSlot(): Int?
    fun getAppName(): String
    fun getAdPosition(): Int?
    fun getAdLimit(): Int?
    fun getAdInterval(): Int?
    fun getAdWidth(): Int?
    fun getAdHeight(): Int?
    fun onAdShown(itemView: View, adIndex: Int, isDarkTheme: Boolean, hasToutiaoAd: Boolean)
    fun onRewardShown(itemView: View, rewardDate: Date, showDialogAd: Double)
    fun onAdDismissed()
    fun onRedPacketDialogShow(viewLayout: View, dialogFragment: DialogFragment)
    fun onRedPacketReset()
}
