// Stands in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView, not served):
// picks one row of a list on a wheel; confirm reports its index to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view

import android.view.View
import com.bigkoo.pickerview.configure.PickerOptions

class OptionsPickerView<T>(options: PickerOptions) : BasePickerView(options) {
    private val picker = wheel()

    /** The rows, shown by their toString(). */
    fun setPicker(items: List<T>?) {
        // Rows always show toString() here, while the library labels IPickerViewData items by
        // their getPickerViewText().
        val texts = items.orEmpty().map { it.toString() }.ifEmpty { listOf("") }
        picker.displayedValues = null
        picker.minValue = 0
        picker.maxValue = texts.size - 1
        picker.displayedValues = texts.toTypedArray()
        picker.value = options.option1.coerceIn(0, texts.size - 1)
    }

    override fun onSubmit(v: View) {
        options.optionsSelectListener?.onOptionsSelect(picker.value, 0, 0, v)
    }
}
