package com.jallenia.tools.activity

import android.content.Context

/** Stands in for the maker's tool screen WebUtilLibActivity (com.jallenia.tools.activity), opened only by other app styles. */
class WebUtilLibActivity : ToolScreenActivity() {
    companion object {
        fun startActivity(context: Context, type: Int, layoutId: Int? = null, isFromActivity: Boolean = false) = context.startTool(WebUtilLibActivity::class.java)
    }
}
