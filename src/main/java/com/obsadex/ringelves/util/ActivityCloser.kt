/*
 * Each close creates a Handler on the main looper and posts the dismiss, so it runs on a later
 * main-loop turn, after close has returned.
 */
package com.obsadex.ringelves.util

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import unnamed.JsBridge

/**
 * Closes the order dialog when its web page asks to; the page calls from the JavaScript thread,
 * so the dismiss is posted to the main thread.
 */
class ActivityCloser(private val dialog: Dialog) : JsBridge.Callback {
    override fun close() {
        Handler(Looper.getMainLooper()).post { dialog.dismiss() }
    }
}
