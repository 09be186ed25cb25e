package com.jallenia.tools.activity

import android.content.Context

/** Stands in for the maker's tool screen TranslateLibActivity (com.jallenia.tools.activity), opened only by other app styles. */
class TranslateLibActivity : ToolScreenActivity() {
    companion object {
        fun startActivity(context: Context, layoutId: Int, isFromActivity: Boolean = false, isCrbt: Boolean = false) = context.startTool(TranslateLibActivity::class.java)
    }
}
