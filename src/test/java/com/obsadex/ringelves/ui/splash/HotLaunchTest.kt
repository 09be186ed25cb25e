/*
 * Robolectric test of the return from background. MainActivity is started with the agreement flag
 * set, and fromBack must start FrontActivity. FrontActivity is expected to finish during its own
 * setup.
 */
package com.obsadex.ringelves.ui.splash

import android.os.Looper
import com.jallenia.base.util.MMKVUtil
import com.obsadex.ringelves.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.TestServer

/** The hot-launch splash: shown when the app comes back from the background, closed when its splash ad is done. */
@RunWith(RobolectricTestRunner::class)
class HotLaunchTest {

    @Test
    fun comingBackFromTheBackgroundShowsFrontActivityUntilItsSplashIsDone() {
        TestServer.start()
        // The agreement is marked as already given before MainActivity starts.
        MMKVUtil.save("has_show_agreement", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the start-up work posted to the main looper finish before fromBack is called.
        shadowOf(Looper.getMainLooper()).idle()

        // what the base activity calls when the first of the app's screens starts again after all had stopped
        main.fromBack()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(FrontActivity::class.java.name, next.component!!.className)

        // FrontActivity is built from the intent MainActivity sent, so it gets the same extras.
        val front = Robolectric.buildActivity(FrontActivity::class.java, next).setup().get()
        assertTrue(front.isFinishing) // the splash ad stand-in reports done at once
    }
}
