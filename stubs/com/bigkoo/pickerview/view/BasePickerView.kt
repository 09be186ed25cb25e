// Stands in for com.bigkoo.pickerview.view.BasePickerView (Android-PickerView, not served): the
// picker's frame. A top bar (id rv_topbar: cancel, title, confirm) over a row of NumberPicker
// wheels, shown in a Dialog (isDialog) or laid over the activity's content (or the decor view given)
// on a dimmed backdrop.
package com.bigkoo.pickerview.view

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.bigkoo.pickerview.configure.PickerOptions
import com.csxm.happinessrings.R

abstract class BasePickerView(protected val options: PickerOptions) {
    private val context = options.context
    private val rootView = FrameLayout(context)
    private val wheels = LinearLayout(context)

    /** The picker's content (top bar and wheels), a child of a FrameLayout. */
    val dialogContainerLayout: ViewGroup = LinearLayout(context)

    /** The dialog the picker shows in; null unless built with isDialog(true). */
    var dialog: Dialog? = null
        private set

    init {
        val topBar = LinearLayout(context).apply {
            id = R.id.rv_topbar
            gravity = Gravity.CENTER_VERTICAL
            setBackgroundColor(options.titleBgColor)
        }
        // The button labels are fixed here, whereas the library shows the texts set through the
        // builder's setCancelText and setSubmitText when they are given.
        topBar.addView(button("取消", options.cancelColor) {
            options.cancelListener?.onClick(it)
            dismiss()
        })
        topBar.addView(TextView(context).apply {
            text = options.titleText
            textSize = options.titleSize.toFloat()
            setTextColor(options.titleColor)
            gravity = Gravity.CENTER
        }, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
        topBar.addView(button("确定", options.submitColor) {
            onSubmit(it)
            dismiss()
        })
        (dialogContainerLayout as LinearLayout).orientation = LinearLayout.VERTICAL
        dialogContainerLayout.setBackgroundColor(Color.WHITE)
        dialogContainerLayout.isClickable = true
        dialogContainerLayout.addView(topBar, MATCH_PARENT, dp(44))
        dialogContainerLayout.addView(wheels, MATCH_PARENT, WRAP_CONTENT)
        rootView.addView(dialogContainerLayout, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM))
        if (options.isDialog) {
            dialog = Dialog(context).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(rootView)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
                setCanceledOnTouchOutside(options.outSideCancelable)
            }
        } else {
            rootView.setBackgroundColor(0x60000000)
            if (options.outSideCancelable) rootView.setOnClickListener { dismiss() }
        }
    }

    /** The confirm button was tapped: report the choice. */
    protected abstract fun onSubmit(v: View)

    fun findViewById(id: Int): View? = dialogContainerLayout.findViewById(id)

    fun show() {
        val dialog = dialog
        if (dialog != null) {
            dialog.show()
        } else if (rootView.parent == null) {
            val decor = options.decorView ?: (context as Activity).window.decorView as ViewGroup
            decor.addView(rootView, MATCH_PARENT, MATCH_PARENT)
        }
    }

    fun dismiss() {
        // The content is removed at once, and show() adds it at once, unlike the library, which in
        // overlay mode animates the content in and out when animation is on.
        dialog?.dismiss() ?: (rootView.parent as? ViewGroup)?.removeView(rootView)
    }

    /** Adds a wheel to the row. */
    protected fun wheel(): NumberPicker = NumberPicker(context).apply {
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        wrapSelectorWheel = false
        // NumberPicker only has a text size setter from Android 10 (API 29), so contentTextSize
        // has no effect on older versions here; the library's own WheelView wheels apply it on
        // every version.
        if (Build.VERSION.SDK_INT >= 29) {
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, options.contentTextSize.toFloat(), context.resources.displayMetrics
            )
        }
        wheels.addView(this, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
    }

    private fun button(label: String, color: Int, onClick: (View) -> Unit) = TextView(context).apply {
        text = label
        textSize = options.subCalSize.toFloat()
        setTextColor(color)
        gravity = Gravity.CENTER
        setPadding(dp(16), 0, dp(16), 0)
        setOnClickListener(onClick)
    }.also { it.layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT) }

    private fun dp(dp: Int) = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
