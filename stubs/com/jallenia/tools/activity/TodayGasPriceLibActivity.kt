package com.jallenia.tools.activity

import android.content.Context

/** Stands in for the maker's tool screen TodayGasPriceLibActivity (com.jallenia.tools.activity), opened only by other app styles. */
class TodayGasPriceLibActivity : ToolScreenActivity() {
    companion object {
        fun startActivity(context: Context, isFromActivity: Boolean = false) = context.startTool(TodayGasPriceLibActivity::class.java)
    }
}
