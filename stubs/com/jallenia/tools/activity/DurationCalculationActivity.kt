package com.jallenia.tools.activity

import android.content.Context

/** Stands in for the maker's tool screen DurationCalculationActivity (com.jallenia.tools.activity), opened only by other app styles. */
class DurationCalculationActivity : ToolScreenActivity() {
    companion object {
        fun startActivity(context: Context, layoutId: Int?) = context.startTool(DurationCalculationActivity::class.java)
    }
}
