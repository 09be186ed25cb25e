package com.obsadex.ringelves.ui.callvideo

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.csxm.happinessrings.R
import com.google.android.material.tabs.TabLayout
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.TestServer
import unnamed.idleUntil

/** The 来电视频 tab (tab 3 of the default style): columns and first page of videos from the server. */
@RunWith(RobolectricTestRunner::class)
class CallVideoTabTest {

    @Test
    fun firstPageShowsTheVideosOfTheFirstColumn() {
        Utils.init(RuntimeEnvironment.getApplication())
        TestServer.start()
        ProjectConfig.setRemoveAdFeed(true)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = CallVideoFragment2.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()

        val rv = { tab.childFragmentManager.fragments.filterIsInstance<CallVideoListFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        idleUntil { (rv()?.childCount ?: 0) > 0 }

        val tabs = tab.requireView().findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("热门", "风景", "唯美"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Column 11 (热门) holds 蓝色来电, 城市夜景 and 萤火, each drawn as a row.
        val recycler = rv()!!
        val titles = (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }
        assertEquals(listOf("蓝色来电", "城市夜景", "萤火"), titles)
    }
}
