package com.jallenia.tools.activity

import android.content.Context

/** Stands in for the maker's tool screen PhysicsFormulaQueryActivity (com.jallenia.tools.activity), opened only by other app styles. */
class PhysicsFormulaQueryActivity : ToolScreenActivity() {
    companion object {
        fun startActivity(context: Context, layoutId: Int?, type: Int, isFromActivity: Boolean) = context.startTool(PhysicsFormulaQueryActivity::class.java)
    }
}
