// Stands in for com.bigkoo.pickerview.configure.PickerOptions (Android-PickerView, not served):
// what a picker builder collected, read by the picker views. Defaults are the library's.
package com.bigkoo.pickerview.configure

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

class PickerOptions(val context: Context) {
    var timeSelectListener: OnTimeSelectListener? = null
    var timeSelectChangeListener: OnTimeSelectChangeListener? = null
    var optionsSelectListener: OnOptionsSelectListener? = null
    var cancelListener: View.OnClickListener? = null

    /** Wheels shown: year, month, day, hour, minute, second. */
    var type = booleanArrayOf(true, true, true, false, false, false)
    var date: Calendar? = null
    var startDate: Calendar? = null
    var endDate: Calendar? = null
    var option1 = 0

    var isDialog = false
    var decorView: ViewGroup? = null
    var outSideCancelable = true

    var titleText = ""
    var titleSize = 18
    var titleColor = 0xFF000000.toInt()
    var titleBgColor = 0xFFF5F5F5.toInt()
    var subCalSize = 17
    var cancelColor = 0xFF057DFF.toInt()
    var submitColor = 0xFF057DFF.toInt()
    var contentTextSize = 18
}
