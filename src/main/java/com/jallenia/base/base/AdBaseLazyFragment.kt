/*
 * Gives lazy fragments the activity's reward-video entry, cut down to one callback that runs
 * before the call returns.
 */
package com.jallenia.base.base

import androidx.databinding.ViewDataBinding

/** [BaseLazyFragment] with the reward video call of [AdBaseActivity]. */
abstract class AdBaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseLazyFragment<VM, DB>() {

    /** Plays a reward video; no ad network runs here, so it counts as watched and [callback] runs. */
    fun startRewardVideoAD(callback: () -> Unit = {}) {
        callback()
    }
}
