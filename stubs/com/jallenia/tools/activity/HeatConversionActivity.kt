package com.jallenia.tools.activity

import android.content.Context

/** Stands in for the maker's tool screen HeatConversionActivity (com.jallenia.tools.activity), opened only by other app styles. */
class HeatConversionActivity : ToolScreenActivity() {
    companion object {
        fun startActivity(context: Context, layoutId: Int?, isFromActivity: Boolean = false) = context.startTool(HeatConversionActivity::class.java)
    }
}
