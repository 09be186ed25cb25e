/*
 * Swaps the end compound drawable of a TextView.
 */
package com.jallenia.tools.extension

import android.widget.TextView
import androidx.annotation.DrawableRes

/** Puts drawable [id] at the right (end) of the text, keeping the other compound drawables. */
fun TextView.setDrawableRight(@DrawableRes id: Int) {
    // Relative order is start, top, end, bottom; only index 2 is replaced, and the new drawable
    // gets its intrinsic bounds.
    val drawables = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], context.getDrawable(id), drawables[3])
}
