package com.jallenia.tools.activity

import android.content.Context

/** Stands in for the maker's tool screen BMILibActivity (com.jallenia.tools.activity), opened only by other app styles. */
class BMILibActivity : ToolScreenActivity() {
    companion object {
        fun startActivity(context: Context, layoutId: Int?, type: Int = 0, isFromActivity: Boolean = false) = context.startTool(BMILibActivity::class.java)
    }
}
