/*
 * Robolectric tests of the first start from the launcher intent, taken through the agreement
 * dialog. Agreeing stores has_show_agreement and leads, after the splash and a login, to
 * MainActivity with four bottom tabs. Refusing, then refusing again on the confirm dialog,
 * finishes the splash without storing agreement or starting anything. Dialog.click idles after
 * each tap so that posted reactions have run before the next check.
 */
package com.obsadex.ringelves.ui.splash

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.csxm.happinessrings.R
import com.jallenia.base.util.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.TestServer
import java.time.Duration

/** The start as a user meets it: launcher, agreement dialog, splash, tourist login, main screen. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {

    @Before
    fun setUp() {
        TestServer.start()
    }

    /** The manifest's launcher activity, started as a device starts it. */
    private fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SPLASH, intent.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Advances the main looper's clock, 100 ms by default, and runs what is due.
     */
    private fun idle(millis: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Every dialog tap is followed by an idle, so a dialog that a click dismisses or replaces has
     * done so before the next assertion.
     */
    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick().also { idle() }

    @Test
    fun agreeingLeadsToTheMainScreenWithTheDefaultStyleTabs() {
        val splash = launch()
        idle()
        // ShadowDialog.getLatestDialog returns the most recently shown dialog, here the agreement.
        val agreement = ShadowDialog.getLatestDialog()
        assertTrue(agreement.isShowing)

        // The box is ticked before tapping agree, so the agree path runs with consent given.
        agreement.findViewById<CheckBox>(R.id.cbAgree).isChecked = true
        agreement.click(R.id.tvAgree)
        assertFalse(agreement.isShowing)
        assertTrue(MMKVUtil.get("has_show_agreement", false))

        // Splash ad (closes at once), then the tourist login at the server replacement.
        var next: Intent? = null
        // Polls for up to 10 s of wall-clock time for the splash to start its next activity, since
        // the login finishes off the main thread.
        val end = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
            next = shadowOf(splash).nextStartedActivity
        }
        assertNotNull(next)
        assertEquals(MAIN, next!!.component!!.className)
        // The splash must finish itself once it hands over to the main screen.
        assertTrue(splash.isFinishing)

        @Suppress("UNCHECKED_CAST")
        val main = Robolectric.buildActivity(Class.forName(MAIN) as Class<Activity>, next).setup().get()
        idle()
        val tabs = main.findViewById<LinearLayout>(R.id.tabContainer)
        // Each child of tabContainer is one bottom tab whose label is its tv_des text.
        val titles = (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<TextView>(R.id.tv_des).text.toString() }
        assertEquals(listOf("首页", "彩铃", "来电视频", "我的"), titles)
        // The first tab must start selected.
        assertTrue(tabs.getChildAt(0).findViewById<TextView>(R.id.tv_des).isSelected)
    }

    @Test
    fun refusingTwiceClosesTheAppWithoutStoringAgreement() {
        val splash = launch()
        idle()
        val agreement = ShadowDialog.getLatestDialog()
        agreement.click(R.id.tvExit)
        assertFalse(agreement.isShowing)

        // A second chance: the confirm dialog.
        val confirm = ShadowDialog.getLatestDialog()
        // A different dialog object shows that the exit tap replaced the agreement with a confirm
        // dialog.
        assertNotSame(agreement, confirm)
        assertTrue(confirm.isShowing)
        confirm.click(R.id.tvDisagree)

        // Back at the agreement, whose exit button now ends the app.
        val last = ShadowDialog.getLatestDialog()
        // Disagreeing on the confirm dialog shows the agreement again as a new dialog.
        assertNotSame(confirm, last)
        val exit = last.findViewById<TextView>(R.id.tvExit)
        // The exit button's text must now be this one, the button that ends the app.
        assertEquals("退出", exit.text.toString())
        last.click(R.id.tvExit)
        assertTrue(splash.isFinishing)
        // Nothing is stored after refusing, and no activity is started, so the next launch asks
        // again.
        assertFalse(MMKVUtil.get("has_show_agreement", false))
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }

    companion object {
        /**
         * Fully qualified class names are kept as strings and loaded with Class.forName, so the
         * test reads the launcher target from the manifest instead of referring to the class.
         */
        const val SPLASH = "com.obsadex.ringelves.ui.splash.SplashActivity"
        const val MAIN = "com.obsadex.ringelves.ui.main.MainActivity"
    }
}
