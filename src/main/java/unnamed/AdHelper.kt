/*
 * Returns fixed ad settings so that any screen can ask for them without an ad network behind it.
 * The one live value is the app name, read from the string resources through App.instance.
 */
package unnamed

import android.view.View
import com.obsadex.ringelves.App
import com.csxm.happinessrings.R
import java.util.Date

/**
 * The ad settings a screen hands to [AdCallback]. No ad network runs in this build, so ads are off
 * and no slot, size or reward is set.
 */
class AdHelper {
    fun getAdSpacing(): Int = 0
    fun getRewardType(): Int? = null
    fun getRewardCount(): Int = 0
    /**
     * The return type allows null, but the value here is always false, so a caller that tests it
     * with == true treats ads as off.
     */
    fun isAdEnabled(): Boolean? = false
    fun getRewardLimit(): Int? = null
    fun getAdType(): Int? = null
    fun getAdSlot(): Int? = null
    fun getAppName(): String = App.instance.getString(R.string.app_name)
    fun getAdPosition(): Int? = null
    fun getAdLimit(): Int? = null
    fun getAdInterval(): Int? = null
    fun getAdWidth(): Int? = null
    fun getAdHeight(): Int? = null
    fun onAdShown(itemView: View, adIndex: Int, isDarkTheme: Boolean, hasToutiaoAd: Boolean) {}
    fun onRewardShown(itemView: View, rewardDate: Date, showDialogAd: Double) {}
}
