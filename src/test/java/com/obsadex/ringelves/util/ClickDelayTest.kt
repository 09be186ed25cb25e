/*
 * Robolectric test of setOnClickDelayListener. A second click on the same view within the delay is
 * dropped, while a different view's first click still counts.
 */
package com.obsadex.ringelves.util

import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClickDelayTest {
    @Test
    fun aSecondClickOnTheSameViewWithinTheDelayIsIgnoredAnotherViewIsNot() {
        val context = RuntimeEnvironment.getApplication()
        val first = View(context)
        val second = View(context)
        var clicks = 0
        // A 60 s delay is far longer than the test runs, so the second click always falls inside
        // it.
        first.setOnClickDelayListener(60_000) { clicks++ }
        second.setOnClickDelayListener(60_000) { clicks++ }

        first.performClick()
        first.performClick()
        assertEquals(1, clicks)

        // The delay is kept per view, so the first view's recent click does not block this one.
        second.performClick()
        assertEquals(2, clicks)
    }
}
