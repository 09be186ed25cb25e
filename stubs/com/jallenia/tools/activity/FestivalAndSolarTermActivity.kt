package com.jallenia.tools.activity

import android.content.Context

/** Stands in for the maker's tool screen FestivalAndSolarTermActivity (com.jallenia.tools.activity), opened only by other app styles. */
class FestivalAndSolarTermActivity : ToolScreenActivity() {
    companion object {
        fun startActivity(context: Context, isFromActivity: Boolean, layoutId: Int?) = context.startTool(FestivalAndSolarTermActivity::class.java)
    }
}
