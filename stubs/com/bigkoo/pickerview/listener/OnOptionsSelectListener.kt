// Stands in for com.bigkoo.pickerview.listener.OnOptionsSelectListener (Android-PickerView, not
// served): gets the rows chosen in an OptionsPickerView when its confirm button is tapped.
package com.bigkoo.pickerview.listener

import android.view.View

fun interface OnOptionsSelectListener {
    fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View)
}
