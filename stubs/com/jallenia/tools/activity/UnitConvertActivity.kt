package com.jallenia.tools.activity

import android.content.Context

/** Stands in for the maker's tool screen UnitConvertActivity (com.jallenia.tools.activity), opened only by other app styles. */
class UnitConvertActivity : ToolScreenActivity() {
    companion object {
        fun startTemperature(context: Context, layoutId: Int, type: Int = 0, isFromActivity: Boolean = false, title: String? = null) = context.startTool(UnitConvertActivity::class.java)

        fun startLength(context: Context, layoutId: Int, type: Int = 0, isFromActivity: Boolean = false, title: String? = null) = context.startTool(UnitConvertActivity::class.java)

        fun startTime(context: Context, layoutId: Int, type: Int = 0, isFromActivity: Boolean = false, title: String? = null) = context.startTool(UnitConvertActivity::class.java)
    }
}
