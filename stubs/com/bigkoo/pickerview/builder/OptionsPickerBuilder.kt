// Stands in for com.bigkoo.pickerview.builder.OptionsPickerBuilder (Android-PickerView, not
// served): collects the settings of an OptionsPickerView.
package com.bigkoo.pickerview.builder

import android.content.Context
import android.view.ViewGroup
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

class OptionsPickerBuilder(context: Context, listener: OnOptionsSelectListener) {
    private val options = PickerOptions(context).apply { optionsSelectListener = listener }

    fun isDialog(isDialog: Boolean) = apply { options.isDialog = isDialog }

    /** Where a picker that is not a dialog is laid over (the activity's decor view by default). */
    fun setDecorView(decorView: ViewGroup?) = apply { options.decorView = decorView }

    /** Whether a tap outside the picker closes it. */
    fun setOutSideCancelable(cancelable: Boolean) = apply { options.outSideCancelable = cancelable }

    /** The row selected when the picker opens. */
    fun setSelectOptions(option1: Int) = apply { options.option1 = option1 }

    fun setTitleText(text: String) = apply { options.titleText = text }

    fun setTitleSize(sp: Int) = apply { options.titleSize = sp }

    fun setTitleColor(color: Int) = apply { options.titleColor = color }

    fun setTitleBgColor(color: Int) = apply { options.titleBgColor = color }

    /** Text size of the cancel and confirm buttons. */
    fun setSubCalSize(sp: Int) = apply { options.subCalSize = sp }

    fun setCancelColor(color: Int) = apply { options.cancelColor = color }

    fun setSubmitColor(color: Int) = apply { options.submitColor = color }

    fun setContentTextSize(sp: Int) = apply { options.contentTextSize = sp }

    // The NumberPicker wheel has a fixed look and no labels: these four keep it.
    fun setItemVisibleCount(count: Int) = this

    fun setLineSpacingMultiplier(multiplier: Float) = this

    fun isAlphaGradient(alphaGradient: Boolean) = this

    fun isCenterLabel(centerLabel: Boolean) = this

    fun <T> build() = OptionsPickerView<T>(options)
}
