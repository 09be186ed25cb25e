package com.jallenia.tools.activity

import android.content.Context

/** Stands in for the maker's tool screen MonetaryUnitActivity (com.jallenia.tools.activity), opened only by other app styles. */
class MonetaryUnitActivity : ToolScreenActivity() {
    companion object {
        fun startActivity(context: Context, layoutId: Int?, type: Int = 0, isFromActivity: Boolean = false, isHome: Boolean = false, isCrbt: Boolean = false) = context.startTool(MonetaryUnitActivity::class.java)
    }
}
