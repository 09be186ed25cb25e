// Stands in for com.allen.library.shape.ShapeButton (SuperTextView, not served): a button whose
// background is drawn from its shape attributes (see com.allen.library.helper.ShapeBuilder).
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.allen.library.helper.ShapeBuilder
import unnamed.ShapeAttrParser

class ShapeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    val shapeBuilder = ShapeBuilder(ShapeAttrParser().parseAttributes(context, attrs)).also { it.into(this) }

    /** Shows the drawable [drawableResId] before the text. */
    fun setStartDrawable(drawableResId: Int) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawableResId, 0, 0, 0)
    }
}
