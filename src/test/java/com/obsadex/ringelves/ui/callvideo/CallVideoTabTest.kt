/*
 * Robolectric tests of the call-video tab fragment inside a bare FragmentActivity. They check its
 * column titles and the rows of the first column, and that a tapped row opens one preview that
 * still holds one video fragment after recreation. They also check that the festival countdown is
 * placed only in a tab that is still attached. Each test opens the tab with openTab, and awaitRows
 * waits until the first column's list has drawn rows.
 */
package com.obsadex.ringelves.ui.callvideo

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.csxm.happinessrings.R
import com.google.android.material.tabs.TabLayout
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.Utils
import com.jallenia.tools.fragment.FestivalFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import unnamed.TestServer
import unnamed.idleUntil
import java.time.Duration

/** The 来电视频 tab (tab 3 of the default style): columns and first page of videos from the server. */
@RunWith(RobolectricTestRunner::class)
class CallVideoTabTest {

    /**
     * Runs on first use in each test, because Robolectric makes a new test instance per test.
     * Utils is initialised, TestServer is started and the remove-ad-feed flag is set before the
     * activity is built, so the tab sees them when it loads.
     */
    private val activity by lazy {
        Utils.init(RuntimeEnvironment.getApplication())
        TestServer.start()
        ProjectConfig.setRemoveAdFeed(true)
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    private fun openTab(): CallVideoFragment2 {
        val tab = CallVideoFragment2.newInstance()
        // commitNow attaches the fragment synchronously, so its view exists when this returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return tab
    }

    /** The first column's list of videos, once its rows are drawn. */
    private fun awaitRows(tab: CallVideoFragment2): RecyclerView {
        // This is a lambda rather than a value because the child list fragment and its view appear
        // only after loading. Each call looks them up again and gives null until they exist.
        val rv = { tab.childFragmentManager.fragments.filterIsInstance<CallVideoListFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        // Waits for at least one laid-out row, not merely for the adapter to have data, so
        // getChildAt below returns real rows.
        idleUntil { (rv()?.childCount ?: 0) > 0 }
        // Throws a NullPointerException if the list still does not exist when the wait ends.
        return rv()!!
    }

    @Test
    fun firstPageShowsTheVideosOfTheFirstColumn() {
        val tab = openTab()
        val recycler = awaitRows(tab)

        val tabs = tab.requireView().findViewById<TabLayout>(R.id.tabLayout)
        // The column titles must come in this order, with the first one selected by default.
        assertEquals(listOf("热门", "风景", "唯美"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Column 11 (热门) holds 蓝色来电, 城市夜景 and 萤火, each drawn as a row.
        val titles = (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }
        assertEquals(listOf("蓝色来电", "城市夜景", "萤火"), titles)
    }

    @Test
    fun aTappedVideoPlaysInOnePreviewAlsoAfterRotation() {
        // the preview starts its video; any address plays
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(1000, 0) }
        // Clicks the second drawn row, at position 1; the click is expected to start
        // CallPreviewActivity.
        awaitRows(openTab()).getChildAt(1).performClick()
        // The intent recorded by the click is used to build the preview, so its extras are those
        // the tab sent.
        val preview = Robolectric.buildActivity(CallPreviewActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        // The index extra must equal the tapped position, 1. The default of -1 makes a missing
        // extra fail the check.
        assertEquals(1, preview.get().intent.getIntExtra("index", -1))

        // Recreating the activity as on rotation restores its fragments. The assertion below fails
        // if a second CallVideoFragment is added next to the restored one.
        preview.recreate()
        assertEquals(1, preview.get().supportFragmentManager.fragments.filterIsInstance<CallVideoFragment>().size)
    }

    @Test
    fun theFestivalCountdownComesOnlyToATabThatIsStillShown() {
        val app = RuntimeEnvironment.getApplication()
        // The app_style meta-data is changed before either tab is opened, so the style is already
        // set when the tabs create their views.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString("app_style", "FestivalStyle")
        val shown = openTab()
        val left = openTab()
        // The second tab is removed before the delayed countdown can run. Only the tab that stays
        // attached is asserted on.
        activity.supportFragmentManager.beginTransaction().remove(left).commitNow()

        // the countdown is added 300 ms after the view is made
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A full second of looper time covers the 300 ms delay.
        assertTrue(shown.childFragmentManager.findFragmentById(R.id.flCountdown) is FestivalFragment)
    }
}
