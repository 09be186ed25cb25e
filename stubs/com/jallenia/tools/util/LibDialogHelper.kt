package com.jallenia.tools.util

import android.app.AlertDialog
import com.jallenia.tools.base.BaseFragment

/** Stands in for the maker's tools-library LibDialogHelper (com.jallenia.tools.util): the location-permission dialog. */
object LibDialogHelper {
    fun showPerMissionLocationDialog(fragment: BaseFragment<*>, onCancel: () -> Unit, onConfirm: () -> Unit) {
        AlertDialog.Builder(fragment.requireContext())
            .setMessage("需要开启定位服务")
            .setNegativeButton("取消") { _, _ -> onCancel() }
            .setPositiveButton("去开启") { _, _ -> onConfirm() }
            .show()
    }
}
