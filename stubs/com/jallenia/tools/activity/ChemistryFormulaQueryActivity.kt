package com.jallenia.tools.activity

import android.content.Context

/** Stands in for the maker's tool screen ChemistryFormulaQueryActivity (com.jallenia.tools.activity), opened only by other app styles. */
class ChemistryFormulaQueryActivity : ToolScreenActivity() {
    companion object {
        fun startActivity(context: Context, layoutId: Int?, type: Int, isFromActivity: Boolean) = context.startTool(ChemistryFormulaQueryActivity::class.java)
    }
}
