// Stands in for Toaster's default style (com.hjq.toast, not served), as unnamed.ToastUtils names
// it: the platform's own toast look.
package unnamed

import android.view.View

class DefaultToastConfig : ToastStyle<View>
