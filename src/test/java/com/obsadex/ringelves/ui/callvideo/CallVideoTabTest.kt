package com.obsadex.ringelves.ui.callvideo

import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.csxm.happinessrings.R
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.TestServer

/** The 来电视频 tab (tab 3 of the default style): columns and first page of videos from the server. */
@RunWith(RobolectricTestRunner::class)
class CallVideoTabTest {

    /** Lays the screen out at phone size and runs the main looper until [done] holds. */
    private fun idleUntil(root: View, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun firstPageShowsTheVideosOfTheFirstColumn() {
        Utils.init(RuntimeEnvironment.getApplication())
        TestServer.start()
        ProjectConfig.setRemoveAdFeed(true)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = CallVideoFragment2.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()

        val list = { tab.childFragmentManager.fragments.filterIsInstance<CallVideoListFragment>().firstOrNull() }
        val rv = { list()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        idleUntil(activity.window.decorView) { (rv()?.adapter?.itemCount ?: 0) > 0 }

        val tabs = tab.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        assertEquals(listOf("热门", "风景", "唯美"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Column 11 (热门) holds 蓝色来电, 城市夜景 and 萤火.
        val recycler = rv()!!
        assertEquals(3, recycler.adapter!!.itemCount)
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 1920)
        val titles = (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }
        assertTrue(titles.toString(), titles.containsAll(listOf("蓝色来电", "城市夜景", "萤火")))
    }
}
