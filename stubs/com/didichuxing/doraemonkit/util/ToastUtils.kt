// Stands in for com.didichuxing.doraemonkit.util.ToastUtils (DoKit, not served).
package com.didichuxing.doraemonkit.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtils {
    /** Shows [text] in a short toast, from any thread. */
    fun showShort(text: CharSequence) {
        Handler(Looper.getMainLooper()).post { Toast.makeText(app, text, Toast.LENGTH_SHORT).show() }
    }
}
