// Stands in for Toaster's IToastStrategy (com.hjq.toast, not served), as unnamed.ToastUtils names it:
// how a toast is shown.
package unnamed

import android.app.Application

interface ToastStrategy {
    fun init(application: Application?)
    fun bindStyle(style: ToastStyle<*>)
    fun showToast(text: CharSequence)
}
