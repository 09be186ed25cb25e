// Stands in for Toaster's IToastStyle (com.hjq.toast, not served), as unnamed.ToastUtils names it:
// the look of a toast.
package unnamed

import android.view.View

/**
 * Declares no members, unlike Toaster's IToastStyle, which creates the toast's view.
 */
interface ToastStyle<V : View>
