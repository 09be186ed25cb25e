// Stands in for Toaster's ToastStrategy (com.hjq.toast, not served), as unnamed.ToastUtils names it:
// shows each text as a short platform toast, on the main thread.
package unnamed

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

class DefaultToastStrategy : ToastStrategy {

    private var application: Application? = null
    private val handler = Handler(Looper.getMainLooper())

    override fun init(application: Application?) {
        this.application = application
    }

    /**
     * Ignores the style, unlike Toaster, whose strategy builds each toast's view from it.
     */
    override fun bindStyle(style: ToastStyle<*>) {}

    override fun showToast(text: CharSequence) {
        val app = application ?: return
        handler.post { Toast.makeText(app, text, Toast.LENGTH_SHORT).show() }
    }
}
