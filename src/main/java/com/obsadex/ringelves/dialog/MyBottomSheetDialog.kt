/*
 * Bottom sheet dialog that, when a build-variant flag is set, stretches its sheet to the full
 * screen height and opens it expanded each time the dialog starts.
 */
package com.obsadex.ringelves.dialog

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.jallenia.ad.R
import com.didichuxing.doraemonkit.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.VariantConfig

class MyBottomSheetDialog(context: Context) : BottomSheetDialog(context) {

    override fun onStart() {
        // The flag is checked after super.onStart() on every start, so the sheet container already
        // exists when expandSheet looks it up.
        super.onStart()
        if (VariantConfig.isFullHeightSheet()){
            expandSheet()
        }
    }

    private fun expandSheet() {
        val bottomSheet = findViewById<View>(R.id.design_bottom_sheet)
        // If the design_bottom_sheet container is missing or isn't a FrameLayout, the sheet keeps
        // its default height and state.
        if (bottomSheet is FrameLayout) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val params = bottomSheet.layoutParams
            params.height = ScreenUtils.getScreenHeight()
            bottomSheet.layoutParams = params
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
}
