package com.jallenia.tools.activity

import android.content.Context

/** Stands in for the maker's tool screen ZodiacMatchActivity (com.jallenia.tools.activity), opened only by other app styles. */
class ZodiacMatchActivity : ToolScreenActivity() {
    companion object {
        fun startActivity(context: Context, layoutId: Int?, type: Int?) = context.startTool(ZodiacMatchActivity::class.java)
    }
}
