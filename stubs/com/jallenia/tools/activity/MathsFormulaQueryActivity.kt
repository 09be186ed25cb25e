package com.jallenia.tools.activity

import android.content.Context

/** Stands in for the maker's tool screen MathsFormulaQueryActivity (com.jallenia.tools.activity), opened only by other app styles. */
class MathsFormulaQueryActivity : ToolScreenActivity() {
    companion object {
        fun startActivity(context: Context, layoutId: Int? = null, type: Int = 0, isFromActivity: Boolean = false) = context.startTool(MathsFormulaQueryActivity::class.java)
    }
}
