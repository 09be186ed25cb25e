/*
 * Declares an empty outer class whose nested Builder holds a context, a list of strings and an
 * index callback.
 */
package com.obsadex.ringelves.ui.dialog

import android.content.Context

class BottomListDialog {

    class Builder(private val context: Context) {
        private var items: MutableList<String> = mutableListOf()
        private var selectionListener: (Int) -> Unit = {}

    }
}
