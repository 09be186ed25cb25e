// Stands in for com.didichuxing.doraemonkit.util.ClipboardUtils (DoKit, not served).
package com.didichuxing.doraemonkit.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtils {
    /** Puts [text] on the system clipboard. */
    fun copyText(text: CharSequence) {
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(app.packageName, text))
    }
}
