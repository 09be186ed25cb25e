/*
 * Throttles clicks per listener with a time gap.
 */
package com.jallenia.tools.util

import android.view.View

/** Click listener that drops taps coming within [delay] ms of the last handled one. */
fun View.clickDelay(delay: Long = 500L, onClick: (View) -> Unit) {
    // Captured by this listener alone, so each clickDelay call keeps its own clock; the starting 0
    // lets the first tap through.
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= delay) {
            last = now
            onClick(it)
        }
    }
}
