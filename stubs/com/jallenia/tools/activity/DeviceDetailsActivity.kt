package com.jallenia.tools.activity

import android.content.Context

/** Stands in for the maker's tool screen DeviceDetailsActivity (com.jallenia.tools.activity), opened only by other app styles. */
class DeviceDetailsActivity : ToolScreenActivity() {
    companion object {
        fun startActivity(context: Context, title: String, type: Int?) = context.startTool(DeviceDetailsActivity::class.java)
    }
}
