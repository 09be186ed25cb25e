/*
 * Adds ad entry points to BaseActivity; each one finishes inside the call, so the caller's
 * follow-up lambda has run by the time the call returns. onCreate asks for an interstitial only
 * after super.onCreate, so its onClose comes after initView and loadData have already run.
 */
package com.jallenia.base.base

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * [BaseActivity] with the ad calls. No ad network runs in this build: a feed ad leaves its
 * container empty, an interstitial reports that it closed, and a reward video reports that it
 * was watched, so the action behind each ad goes on.
 */
abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseActivity<VM, DB>() {

    /** true: an interstitial is started when the activity opens. */
    open fun enterLoadInterstitialAd(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (enterLoadInterstitialAd()) adStartInterstitial()
    }

    /** Shows a feed ad in [container]; none loads, so the container stays empty. */
    fun adStartFeed(container: ViewGroup) {
        // Clearing first means a container reused across screens never keeps views from an earlier
        // call.
        container.removeAllViews()
    }

    /** Starts an interstitial; it closes at once without showing, so only [onClose] runs. */
    fun adStartInterstitial(onShow: () -> Unit = {}, onClose: () -> Unit = {}, onLoaded: () -> Unit = {}) {
        // onShow and onLoaded are never invoked, so work placed only there never happens.
        onClose()
    }

    /**
     * Plays a reward video ([unitId] picks the ad unit). The video counts as watched at once:
     * [onShow], then the reward callbacks ([onReward], [onVideoComplete], [onVideoCompleted]),
     * then the ones for after the video ([after], [requestAd], [callback]). [onLoadFail] and
     * [onLoadOvertimeTodo] are the callers' go-on actions for a video that can't be shown (no ad
     * network here); some callers wire their action only to them (RedPacketActivity's sign-in,
     * SetCallShowActivity's set dialog), so they run last, once. Each caller passes one of these.
     */
    fun startRewardVideoAD(
        unitId: Boolean = false,
        onShow: () -> Unit = {},
        onReward: () -> Unit = {},
        onVideoComplete: () -> Unit = {},
        onVideoCompleted: () -> Unit = {},
        after: () -> Unit = {},
        requestAd: () -> Unit = {},
        callback: () -> Unit = {},
        onLoadFail: () -> Unit = {},
        onLoadOvertimeTodo: () -> Unit = {},
    ) {
        // All ten run on every call, in this order, on the caller's thread; a caller that passes
        // one action to two of them gets it twice.
        onShow()
        onReward()
        onVideoComplete()
        onVideoCompleted()
        after()
        requestAd()
        callback()
        onLoadFail()
        onLoadOvertimeTodo()
    }
}
