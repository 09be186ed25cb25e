// Stands in for com.bigkoo.pickerview.builder.TimePickerBuilder (Android-PickerView, not served):
// collects the settings of a TimePickerView.
package com.bigkoo.pickerview.builder

import android.content.Context
import android.view.View
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

class TimePickerBuilder(context: Context, listener: OnTimeSelectListener) {
    private val options = PickerOptions(context).apply { timeSelectListener = listener }

    fun setTimeSelectChangeListener(listener: OnTimeSelectChangeListener) = apply { options.timeSelectChangeListener = listener }

    fun addOnCancelClickListener(listener: View.OnClickListener) = apply { options.cancelListener = listener }

    /** Which wheels show: year, month, day, hour, minute, second. */
    fun setType(type: BooleanArray) = apply { options.type = type }

    fun setRangDate(startDate: Calendar, endDate: Calendar) = apply {
        options.startDate = startDate
        options.endDate = endDate
    }

    fun setDate(date: Calendar) = apply { options.date = date }

    fun isDialog(isDialog: Boolean) = apply { options.isDialog = isDialog }

    fun setTitleText(text: String) = apply { options.titleText = text }

    fun setTitleSize(sp: Int) = apply { options.titleSize = sp }

    fun setTitleColor(color: Int) = apply { options.titleColor = color }

    fun setTitleBgColor(color: Int) = apply { options.titleBgColor = color }

    /** Text size of the cancel and confirm buttons. */
    fun setSubCalSize(sp: Int) = apply { options.subCalSize = sp }

    fun setCancelColor(color: Int) = apply { options.cancelColor = color }

    fun setSubmitColor(color: Int) = apply { options.submitColor = color }

    fun setContentTextSize(sp: Int) = apply { options.contentTextSize = sp }

    // The NumberPicker wheels have a fixed look: these three keep it.
    fun setItemVisibleCount(count: Int) = this

    fun setLineSpacingMultiplier(multiplier: Float) = this

    fun isAlphaGradient(alphaGradient: Boolean) = this

    fun build() = TimePickerView(options)
}
