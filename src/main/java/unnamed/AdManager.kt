/*
 * Shows rewarded video and interstitial ads and preloads video through an SQAdBridge bound to a
 * host activity. attach must run first, because it sets both lateinit fields and any earlier call
 * throws. Every ad call first checks AdSdkManager.isPrivacyAgreed().
 */
package unnamed

import com.jallenia.ad.SQAdBridge

class AdManager : AdContract{

    private lateinit var activity: HostActivity


    private lateinit var  adBridge:SQAdBridge

    /**
     * @param onReward  激励广告看完了
     * @param onShow 显示广告
     */
    override fun startRewardVideoAD(unitId: Boolean, onShow: () -> Unit, onReward: () -> Unit,inValid: () -> Unit, always: () -> Unit, isLoadOnly: Boolean) {
        // Without privacy consent the reward is granted at once, so callers go on as if the video
        // were watched, and always still runs last.
        if (!AdSdkManager.isPrivacyAgreed()) {
            onReward()
            always()
            return
        }
        // The second callback is the failure path and the third the completion path. Each ends
        // with always, while onShow does not.
        adBridge.startRewardVideo(activity,
            {
                onShow()
            }, {
                inValid()
                always()
            },{
                onReward()
                always()
            }, unitId)
    }

    //激励广告缓存

    fun preloadVideo(){
        if (!AdSdkManager.isPrivacyAgreed()) {
            return
        }
        adBridge.prepareVideo(activity)
    }

    fun attach(activity: HostActivity) {
        this.activity = activity
        adBridge= SQAdBridge(activity)
    }

    fun showInterstitial(
        onShow: () -> Unit,
        onClose: () -> Unit,
        onLoaded: () -> Unit
    ) {
        if (!AdSdkManager.isPrivacyAgreed()) {
            return
        }
        // Each bridge callback is posted to the UI thread, while the rewarded path calls its
        // callbacks directly.
        adBridge.startInterstitial(activity,{
            activity.runOnUiThread(onLoaded)
        },{
            activity.runOnUiThread(onShow)
        },{
            activity.runOnUiThread(onClose)
        })
    }
}
