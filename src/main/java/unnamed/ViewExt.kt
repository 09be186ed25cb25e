/*
 * View extensions. visible and gone go through ViewVisibilityHelper, while invisible sets the
 * visibility directly. The other functions are aliases or forward to TextViewUtils.
 */
package unnamed

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.obsadex.ringelves.util.ViewVisibilityHelper
import com.obsadex.ringelves.util.setOnClickDelayListener

fun View.visible() = ViewVisibilityHelper.setViewVisible(this, true)
fun View.show() = visible()
fun View.gone() = ViewVisibilityHelper.setViewVisible(this, false)
fun View.hide() = gone()
fun View.invisible() { visibility = View.INVISIBLE }

/** a click that is ignored within [delayMs] of the last one passed */
fun View.clickWithTrigger(delayMs: Long, block: (View) -> Unit) = setOnClickDelayListener(delayMs) { block(this) }

/**
 * The OR keeps every other paint flag already set on the view.
 */
fun TextView.strikeThrough() { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
fun TextView.setBold() = TextViewUtils.setBold(this)
fun TextView.setNormal() = TextViewUtils.setNormal(this)
fun TextView.setDrawableLeft(@DrawableRes res: Int) = TextViewUtils.setStartDrawable(this, res)
