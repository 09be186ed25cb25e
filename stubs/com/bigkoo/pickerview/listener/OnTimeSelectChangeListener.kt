// Stands in for com.bigkoo.pickerview.listener.OnTimeSelectChangeListener (Android-PickerView, not
// served): gets the date shown by a TimePickerView's wheels each time one of them turns.
package com.bigkoo.pickerview.listener

import java.util.Date

fun interface OnTimeSelectChangeListener {
    fun onTimeSelectChanged(date: Date)
}
