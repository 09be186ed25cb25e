/*
 * Both splash entry points empty the container and then call onClose straight away on the calling
 * thread, so the launch flow goes on as if an ad had finished. The activity argument is never
 * used.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel

/**
 * The app's data-binding activity: [AdBaseActivity] plus the splash ads of the launch screens.
 * No ad network runs in this build, so a splash ad shows nothing in its container and reports
 * at once that it closed.
 */
abstract class BaseBindingActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AdBaseActivity<VM, DB>() {

    /** Splash ad for a cold start in [container]; [onClose] runs when it is over. */
    fun startColdLaunchSplash(activity: Activity, container: ViewGroup, onClose: () -> Unit) {
        // Any child views left in the container are dropped before the flow moves on.
        container.removeAllViews()
        onClose()
    }

    /** Splash ad when the app comes back from the background; [onClose] runs when it is over. */
    fun startHotLaunchSplash(activity: Activity, container: ViewGroup, onClose: () -> Unit) {
        container.removeAllViews()
        onClose()
    }
}
