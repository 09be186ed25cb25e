/*
 * Builds the dialog's view in code, a dark rounded panel with a spinner over the text, and keeps
 * the open dialog in one shared field.
 */
package com.jallenia.base.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** One loading dialog at a time: a spinner with a message, closed by [closeDialog]. */
object LoadingUtils {

    private var dialog: Dialog? = null

    fun showLoadingDialog(context: Context, msg: String = "加载中...") {
        // Any open dialog is closed first, so a second call replaces it instead of stacking.
        closeDialog()
        // A finishing or destroyed activity can't show a window, so nothing is shown and the field
        // stays null.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        val density = context.resources.displayMetrics.density
        // 20 dp in pixels, e.g. 60 at density 3.0; the text gets half of it above.
        val pad = (20 * density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = 8 * density
            }
            addView(ProgressBar(context))
            addView(TextView(context).apply {
                text = msg
                setTextColor(Color.WHITE)
                setPadding(0, pad / 2, 0, 0)
            })
        }
        dialog = Dialog(context).apply {
            setContentView(content)
            setCancelable(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            show()
        }
    }

    fun closeDialog() {
        // runCatching keeps a dismiss whose window is already gone from throwing.
        dialog?.let { if (it.isShowing) runCatching { it.dismiss() } }
        dialog = null
    }
}
