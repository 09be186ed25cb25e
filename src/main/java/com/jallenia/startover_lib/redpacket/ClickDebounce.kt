/*
 * Each call keeps its own last-tap time in the listener's closure; the other two functions pass
 * straight through to clickDebounce.
 */
package com.jallenia.startover_lib.redpacket

import android.view.View

/** Click listener that drops taps coming within [timeout] ms of the last handled one. */
fun View.clickDebounce(timeout: Long, onClick: (View) -> Unit) {
    // Starting at 0 lets the first tap always pass.
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= timeout) {
            last = now
            onClick(it)
        }
    }
}

fun View.clickWithDebounce(timeout: Long, onClick: (View) -> Unit) = clickDebounce(timeout, onClick)

object ClickThrottle {
    fun setOnThrottledClick(view: View, timeout: Long, onClick: (View) -> Unit) = view.clickDebounce(timeout, onClick)
}
