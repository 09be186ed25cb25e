/*
 * Function forms of the ViewExt visibility extensions. Each one forwards unchanged to the matching
 * extension.
 */
package unnamed

import android.view.View

object ViewVisibilityUtils {
    fun visible(view: View) = view.visible()
    fun show(view: View) = view.visible()
    fun gone(view: View) = view.gone()
    fun hide(view: View) = view.gone()
    fun invisible(view: View) = view.invisible()

    /** the ad marker of an action gated by a reward video: shown */
    fun updateVisibility(view: View) = view.visible()
}
