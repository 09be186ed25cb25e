// Stands in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView, not served): picks
// a date and time within the range given, one wheel per field that the type turns on; confirm
// reports the chosen date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view

import android.view.View
import android.widget.NumberPicker
import com.bigkoo.pickerview.configure.PickerOptions
import java.util.Calendar

class TimePickerView(options: PickerOptions) : BasePickerView(options) {
    private val start = options.startDate ?: Calendar.getInstance().apply { set(1900, 0, 1, 0, 0, 0) }
    private val end = options.endDate ?: Calendar.getInstance().apply { set(2100, 11, 31, 23, 59, 59) }
    private val current = Calendar.getInstance().apply { options.date?.let { timeInMillis = it.timeInMillis } }
    private val pickers = arrayOfNulls<NumberPicker>(FIELDS.size)

    init {
        clamp()
        for (i in FIELDS.indices) {
            if (!options.type[i]) continue
            pickers[i] = wheel().apply {
                setOnValueChangedListener { _, _, value ->
                    select(i, value)
                    options.timeSelectChangeListener?.onTimeSelectChanged(current.time)
                }
            }
        }
        refresh()
    }

    /** Sets field [i] keeping the day within the new month, then keeps the date in range. */
    private fun select(i: Int, value: Int) {
        val day = current.get(Calendar.DAY_OF_MONTH)
        current.set(Calendar.DAY_OF_MONTH, 1)
        current.set(FIELDS[i], value)
        if (FIELDS[i] != Calendar.DAY_OF_MONTH) {
            current.set(Calendar.DAY_OF_MONTH, minOf(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)))
        }
        clamp()
        refresh()
    }

    private fun clamp() {
        if (current.before(start)) current.timeInMillis = start.timeInMillis
        if (current.after(end)) current.timeInMillis = end.timeInMillis
    }

    private fun refresh() {
        for (i in FIELDS.indices) {
            val picker = pickers[i] ?: continue
            // The year wheel spans the whole start-to-end range, and the other wheels span their
            // field's full range in the current month. A date outside the range can therefore be
            // turned to, and clamp() then snaps it back. The library instead narrows the month,
            // day and time wheels at the range's first and last year.
            val min = if (i == 0) start.get(Calendar.YEAR) else current.getActualMinimum(FIELDS[i])
            val max = if (i == 0) end.get(Calendar.YEAR) else current.getActualMaximum(FIELDS[i])
            // Labelled texts rather than a Formatter, which NumberPicker skips for the shown row.
            picker.displayedValues = null
            picker.minValue = min
            picker.maxValue = max
            picker.displayedValues = Array(max - min + 1) { "${if (i == 1) min + it + 1 else min + it}${LABELS[i]}" }
            picker.value = current.get(FIELDS[i])
        }
    }

    override fun onSubmit(v: View) {
        options.timeSelectListener?.onTimeSelect(current.time, v)
    }

    private companion object {
        val FIELDS = intArrayOf(
            Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND
        )
        val LABELS = arrayOf("年", "月", "日", "时", "分", "秒")
    }
}
