/*
 * Hands the page's close() call to the last Callback set; with none set, the call does nothing.
 */
package unnamed

import android.webkit.JavascriptInterface

/**
 * JavaScript interface of the ringtone-order web page (added to the WebView as "KuYinExt"):
 * the page calls close() when it is done, which is handed to the callback.
 */
class JsBridge {
    fun interface Callback {
        fun close()
    }

    private var callback: Callback? = null

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    @JavascriptInterface
    fun close() {
        // WebView calls this off the main thread, so the callback runs there too.
        callback?.close()
    }
}
