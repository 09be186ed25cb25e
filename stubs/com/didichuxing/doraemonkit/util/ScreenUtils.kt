// Stands in for com.didichuxing.doraemonkit.util.ScreenUtils (DoKit, not served): the screen's
// full size in pixels (system bars included).
package com.didichuxing.doraemonkit.util

import android.content.Context
import android.graphics.Point
import android.view.WindowManager

object ScreenUtils {
    fun getScreenWidth(): Int = size().x

    fun getScreenHeight(): Int = size().y

    @Suppress("DEPRECATION")
    private fun size() = Point().also {
        (app.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(it)
    }
}
