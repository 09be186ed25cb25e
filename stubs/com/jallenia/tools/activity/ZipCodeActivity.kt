package com.jallenia.tools.activity

import android.content.Context

/** Stands in for the maker's tool screen ZipCodeActivity (com.jallenia.tools.activity), opened only by other app styles. */
class ZipCodeActivity : ToolScreenActivity() {
    companion object {
        fun startActivity(context: Context, layoutId: Int) = context.startTool(ZipCodeActivity::class.java)
    }
}
