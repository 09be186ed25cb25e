/*
 * Thin wrappers over android.util.Log at debug, info and error level; a null message is logged as
 * the text null.
 */
package com.jallenia.base.util

import android.util.Log

/** Logcat output under the tag "LogUtil" unless a tag is given. */
object LogUtil {

    private const val TAG = "LogUtil"

    fun d(msg: Any?) = d(TAG, msg)

    fun d(tag: String, msg: Any?) {
        Log.d(tag, msg.toString())
    }

    fun i(msg: Any?) = i(TAG, msg)

    fun i(tag: String, msg: Any?) {
        Log.i(tag, msg.toString())
    }

    /** A Throwable is logged with its stack trace. */
    fun e(msg: Any?) = e(TAG, msg)

    fun e(tag: String, msg: Any?) {
        // Passing the throwable lets Log add its stack trace after the message.
        if (msg is Throwable) Log.e(tag, msg.message, msg) else Log.e(tag, msg.toString())
    }
}
