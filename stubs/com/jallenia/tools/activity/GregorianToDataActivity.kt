package com.jallenia.tools.activity

import android.content.Context

/** Stands in for the maker's tool screen GregorianToDataActivity (com.jallenia.tools.activity), opened only by other app styles. */
class GregorianToDataActivity : ToolScreenActivity() {
    companion object {
        fun startActivity(context: Context, layoutId: Int?, isFromActivity: Boolean) = context.startTool(GregorianToDataActivity::class.java)
    }
}
