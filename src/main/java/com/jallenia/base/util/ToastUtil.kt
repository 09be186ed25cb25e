/*
 * Uses the application context, so a toast does not hold an activity and still shows after one
 * closes.
 */
package com.jallenia.base.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** Toasts from any thread, shown on the main thread with the application context. */
object ToastUtil {

    fun showShort(msg: CharSequence?) = show(msg, Toast.LENGTH_SHORT)

    fun showLong(msg: CharSequence?) = show(msg, Toast.LENGTH_LONG)

    private fun show(msg: CharSequence?, duration: Int) {
        if (msg.isNullOrEmpty()) return
        val toast = Runnable { Toast.makeText(Utils.app, msg, duration).show() }
        // Off the main thread the toast is posted to the main looper, since a Toast needs one.
        if (Looper.myLooper() == Looper.getMainLooper()) toast.run() else Handler(Looper.getMainLooper()).post(toast)
    }
}
