package com.jallenia.tools.base

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

/**
 * Stands in for the maker's tools-library base activity (com.jallenia.tools.base). Its ads show
 * nothing: a feed ad leaves its container empty, a reward video reports at once that it was watched.
 */
open class BaseLibActivity<T> : AppCompatActivity() {

    fun adStartFeed(container: ViewGroup) {}

    fun startRewardVideoAD(showLoading: Boolean, onReward: () -> Unit) {
        onReward()
    }
}
