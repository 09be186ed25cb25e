package com.jallenia.tools.activity

import android.content.Context

/** Stands in for the maker's tool screen FraudGuideActivity (com.jallenia.tools.activity), opened only by other app styles. */
class FraudGuideActivity : ToolScreenActivity() {
    companion object {
        fun startActivity(context: Context, layoutId: Int?, isFromActivity: Boolean) = context.startTool(FraudGuideActivity::class.java)
    }
}
