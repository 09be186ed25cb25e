package com.jallenia.tools.activity

import android.content.Context

/** Stands in for the maker's tool screen TodayEatWhatActivity (com.jallenia.tools.activity), opened only by other app styles. */
class TodayEatWhatActivity : ToolScreenActivity() {
    companion object {
        fun startActivity(context: Context, layoutId: Int?) = context.startTool(TodayEatWhatActivity::class.java)
    }
}
