/*
 * A DialogFragment whose layout id and FragmentManager come only from the two-argument constructor
 * and live only in plain fields, so a system-recreated instance sees 0 and null. onCreateView
 * inflates the stored layout, or dismisses and returns null while the id is still 0. onViewCreated
 * then hands the view and manager to the subclass's bindView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Base of the red-packet and sign-in dialogs: shows the layout it was built with and hands the
 * inflated view to [bindView]. The no-arg form is for recreation by the FragmentManager; it has no
 * layout, so it closes at once.
 */
abstract class BaseBottomDialog() : DialogFragment() {
    private var layoutId = 0
    private var manager: FragmentManager? = null

    constructor(layoutId: Int, manager: FragmentManager) : this() {
        this.layoutId = layoutId
        this.manager = manager
    }

    abstract fun bindView(viewLayout: View, manager: FragmentManager?)

    // false: back key and outside taps no longer close the dialog
    fun setDismissEnabled(enabled: Boolean) {
        isCancelable = enabled
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (layoutId == 0) {
            dismissAllowingStateLoss()
            return null
        }
        // attachToRoot is false because the DialogFragment places the returned view itself.
        return inflater.inflate(layoutId, container, false)
    }

    /**
     * This runs only when onCreateView returned a view. A zero layout id never gets here, so the
     * manager passed on is the one given to the constructor.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindView(view, manager)
    }
}
