package com.jallenia.tools.activity

import android.content.Context
import com.jallenia.tools.model.CheckEnum

/** Stands in for the maker's tool screen IpActivity (com.jallenia.tools.activity), opened only by other app styles. */
class IpActivity : ToolScreenActivity() {
    companion object {
        fun startActivity(context: Context, checkType: CheckEnum, isFromActivity: Boolean = false) =
            context.startTool(IpActivity::class.java)
    }
}
