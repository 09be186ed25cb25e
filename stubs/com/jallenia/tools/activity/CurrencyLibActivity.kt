package com.jallenia.tools.activity

import android.content.Context

/** Stands in for the maker's tool screen CurrencyLibActivity (com.jallenia.tools.activity), opened only by other app styles. */
class CurrencyLibActivity : ToolScreenActivity() {
    companion object {
        fun startActivity(context: Context, layoutId: Int?, isFromActivity: Boolean = false) = context.startTool(CurrencyLibActivity::class.java)
    }
}
