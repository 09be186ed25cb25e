package com.jallenia.tools.util

import android.util.Log

/** Stands in for the maker's tools-library LogUtil (com.jallenia.tools.util): writes to logcat. */
object LogUtil {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
