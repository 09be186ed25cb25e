/*
 * Maps a boolean to VISIBLE or GONE, so a hidden view takes no layout space instead of leaving a
 * gap.
 */
package com.obsadex.ringelves.util

import android.view.MotionEvent
import android.view.View

object ViewVisibilityHelper {
    fun setViewVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private val touchListener = View.OnTouchListener { _: View, _: MotionEvent ->
        // 拦截触摸事件
        true
    }
}
