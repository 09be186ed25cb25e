package com.jallenia.tools.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Stands in for the maker's tools-library CoinAdBottomDialog (com.jallenia.tools.dialog): a bottom dialog showing one layout. */
class CoinAdBottomDialog(context: Context) : BottomSheetDialog(context) {
    var contentView: View? = null
        private set

    fun setCustomView(layoutId: Int) {
        contentView = LayoutInflater.from(context).inflate(layoutId, null).also { setContentView(it) }
    }
}
