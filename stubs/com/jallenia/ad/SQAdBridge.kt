package com.jallenia.ad

import android.app.Activity

/**
 * Stands in for the maker's ad SDK bridge (com.jallenia.ad.SQAdBridge). No ad is shown: a reward
 * video reports at once that it was watched, an interstitial that it closed.
 */
class SQAdBridge(activity: Activity) {

    fun prepareVideo(activity: Activity) {}

    fun startRewardVideo(
        activity: Activity,
        adEnable: () -> Unit = {},
        adFail: () -> Unit = {},
        onRewardListener: () -> Unit = {},
        showLoading: Boolean = false
    ) {
        onRewardListener()
    }

    fun startInterstitial(activity: Activity, onLoaded: () -> Unit, onShow: () -> Unit, onClose: () -> Unit) {
        onClose()
    }
}
