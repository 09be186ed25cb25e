/*
 * Static helpers for TextViews: switch bold or normal weight, strike through text, set a single
 * compound drawable in one position, and show or hide a password field's text.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Typeface
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes

object TextViewUtils {
    fun setBold(tv: TextView) = tv.setTypeface(null, Typeface.BOLD)
    fun setNormal(tv: TextView) = tv.setTypeface(null, Typeface.NORMAL)
    fun applyStrikeThrough(tv: TextView) = tv.strikeThrough()

    /** a tab's indicator: the drawable under the text */
    fun setIndicator(tv: TextView, @DrawableRes res: Int) = tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, res)
    fun clearIndicator(tv: TextView) = tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

    fun setStartDrawable(tv: TextView, @DrawableRes res: Int) = tv.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0)
    fun setDrawableRes(tv: TextView, @DrawableRes res: Int) = setStartDrawable(tv, res)
    fun setArrowDrawable(tv: TextView, @DrawableRes res: Int) = tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0)
    fun removeArrowDrawable(tv: TextView) = tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

    fun setPasswordVisible(et: EditText, visible: Boolean) {
        et.transformationMethod = if (visible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        // The cursor is put back at the end of the text after the transformation switch.
        et.setSelection(et.text.length)
    }
}
