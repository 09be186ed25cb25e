/*
 * Dialog themed with customDialogStyle. Each time it is shown, it stretches its window to the full
 * screen, makes the status bar translucent when translucentStatus is set, and applies dimAmount
 * before the normal show.
 */
package com.obsadex.ringelves.util

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.WindowManager
import com.csxm.happinessrings.R

class CustomDialog(context: Context) : Dialog(context, R.style.customDialogStyle) {
    /**
     * Define whether the status bar is transparent.
     */
    private var translucentStatus = true
    /**
     * Shade Transparency Default is 0.5f
     */
    private var dimAmount = 0.5f
    /**
     * The window is adjusted before super.show, so the layout and flags already apply when the
     * dialog first appears; if there is no window, the dialog is shown unchanged.
     */
    override fun show() {
        //Set the full-screen display here.
        val window = window
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            //Control the transparency of the status bar.
            if (translucentStatus) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
            //Curtain transparency.
            window.setDimAmount(dimAmount)
        }
        super.show()
    }
}
