// Stands in for com.bigkoo.pickerview.listener.OnTimeSelectListener (Android-PickerView, not
// served): gets the date chosen in a TimePickerView when its confirm button is tapped.
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, v: View)
}
