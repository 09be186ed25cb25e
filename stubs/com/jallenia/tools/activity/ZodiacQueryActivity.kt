package com.jallenia.tools.activity

import android.content.Context

/** Stands in for the maker's tool screen ZodiacQueryActivity (com.jallenia.tools.activity), opened only by other app styles. */
class ZodiacQueryActivity : ToolScreenActivity() {
    companion object {
        fun startActivity(context: Context, layoutId: Int?, isDarkMode: Boolean = false, isShowCachedAd: Boolean = false) = context.startTool(ZodiacQueryActivity::class.java)
    }
}
