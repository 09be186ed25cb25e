/*
 * Layout ids are plain Int while view ids are Int?, so an implementation can leave a view out.
 * FeedAdDelegate answers here with 0 and nulls, and FeedAdListenerManager holds one implementation
 * by weak reference.
 */
package unnamed

import android.view.View
import java.util.Date

/**
 * What a screen showing feed ads tells the ad layer: the ids of the views an ad item fills and
 * how to draw an item.
 */
interface FeedAdListener {
    fun getItemLayoutId(): Int
    fun getRewardLayoutId(): Int
    fun getContainerId(): Int?
    fun getTitleId(): Int?
    fun getDescId(): Int?
    fun getIconId(): Int?
    fun getImageId(): Int?
    fun getLogoId(): Int?
    fun getSourceId(): Int?
    fun getButtonId(): Int?
    fun getCloseId(): Int?
    fun isShowClose(): Boolean?
    fun getAppName(): String
    fun renderFeedItem(itemView: View, position: Int, isExpressAd: Boolean, valid: Boolean)
    fun renderRewardItem(itemView: View, rewardDate: Date, d: Double)
}
