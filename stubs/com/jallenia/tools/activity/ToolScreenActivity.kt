package com.jallenia.tools.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

/**
 * Stand-in base for the maker's tool screens (com.jallenia.tools.activity), which only other app
 * styles open: each screen shows just its own name in a TextView.
 */
open class ToolScreenActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = this@ToolScreenActivity.javaClass.simpleName })
    }
}

internal fun Context.startTool(screen: Class<out Activity>) = startActivity(Intent(this, screen))
