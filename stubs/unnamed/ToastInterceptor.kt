// Stands in for Toaster's IToastInterceptor (com.hjq.toast, not served), as unnamed.ToastUtils
// names it: true from intercept keeps a toast from showing.
package unnamed

interface ToastInterceptor {
    fun intercept(text: CharSequence): Boolean
}
