/*
 * Extension for showing a view in one short call.
 */
package com.jallenia.base.util

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}
