/*
 * Implements FeedAdListener with fixed answers that depend on no state. The only call that reads
 * anything from outside is getAppName, which takes the app_name string from Utils.app.
 */
package unnamed

import android.view.View
import com.jallenia.base.util.Utils
import java.util.Date

/**
 * The app's answers for feed ads. No feed ad loads in this build, so there is no ad item layout
 * (0) and no view ids (null), and an item is never drawn.
 */
class FeedAdDelegate : FeedAdListener {
    override fun getItemLayoutId(): Int = 0
    override fun getRewardLayoutId(): Int = 0
    override fun getContainerId(): Int? = null
    override fun getTitleId(): Int? = null
    override fun getDescId(): Int? = null
    override fun getIconId(): Int? = null
    override fun getImageId(): Int? = null
    override fun getLogoId(): Int? = null
    override fun getSourceId(): Int? = null
    override fun getButtonId(): Int? = null
    override fun getCloseId(): Int? = null
    /**
     * Returns a definite true, although the interface type allows null.
     */
    override fun isShowClose(): Boolean? = true
    /**
     * The string is looked up on each call rather than stored.
     */
    override fun getAppName(): String = Utils.app.getString(com.csxm.happinessrings.R.string.app_name)
    override fun renderFeedItem(itemView: View, position: Int, isExpressAd: Boolean, valid: Boolean) {}
    override fun renderRewardItem(itemView: View, rewardDate: Date, d: Double) {}
}
