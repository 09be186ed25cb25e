package com.jallenia.tools.util

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog

/** Stands in for the maker's tools-library LibLoadingUtils (com.jallenia.tools.util): one loading dialog at a time. */
object LibLoadingUtils {
    private var dialog: Dialog? = null

    fun showLoadingDialog(activity: Activity, msg: String) {
        closeDialog()
        dialog = AlertDialog.Builder(activity).setMessage(msg).setCancelable(false).show()
    }

    fun closeDialog() {
        dialog?.dismiss()
        dialog = null
    }
}
