package com.jallenia.tools.activity

import android.content.Context

/** Stands in for the maker's tool screen RandomNumberActivity (com.jallenia.tools.activity), opened only by other app styles. */
class RandomNumberActivity : ToolScreenActivity() {
    companion object {
        fun startActivity(context: Context, layoutId: Int? = null, type: Int = 0) = context.startTool(RandomNumberActivity::class.java)
    }
}
