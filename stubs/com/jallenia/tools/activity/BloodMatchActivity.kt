package com.jallenia.tools.activity

import android.content.Context

/** Stands in for the maker's tool screen BloodMatchActivity (com.jallenia.tools.activity), opened only by other app styles. */
class BloodMatchActivity : ToolScreenActivity() {
    companion object {
        fun startActivity(context: Context, layoutId: Int?) = context.startTool(BloodMatchActivity::class.java)
    }
}
