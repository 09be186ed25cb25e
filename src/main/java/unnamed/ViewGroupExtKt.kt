/*
 * Inflates a layout using this group for layout params, without attaching it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflate2(@LayoutRes layoutId: Int): View = LayoutInflater.from(context).inflate(layoutId, this, false)
