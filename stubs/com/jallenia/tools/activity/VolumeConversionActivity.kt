package com.jallenia.tools.activity

import android.content.Context

/** Stands in for the maker's tool screen VolumeConversionActivity (com.jallenia.tools.activity), opened only by other app styles. */
class VolumeConversionActivity : ToolScreenActivity() {
    companion object {
        fun startActivity(context: Context, layoutId: Int?, type: Int, isFromActivity: Boolean = false) = context.startTool(VolumeConversionActivity::class.java)
    }
}
