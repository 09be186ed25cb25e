/*
 * Robolectric tests for the search screen. The first sets a keyword on a real SearchActivity, then
 * polls the main looper until the ring list inside the result fragment's child fragment fills, and
 * checks which rings are listed. The second binds SearchRankAdapter rows directly under a style
 * written into the app's manifest metadata. setUp prepares Utils and the test server before each
 * test.
 */
package com.obsadex.ringelves.ui.search

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.util.Utils
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.SearchRankAdapter
import unnamed.SearchResultFragment
import unnamed.SearchRingAdapter
import unnamed.SearchRingFragment
import unnamed.TestServer
import java.time.Duration

/** Searching from the search screen lists the server replacement's rings that match the keyword. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @Before
    fun setUp() {
        // Runs before any activity or adapter is built, with the Robolectric application as
        // context.
        Utils.init(RuntimeEnvironment.getApplication())
        TestServer.start()
    }

    @Test
    fun aSearchByKeywordShowsTheMatchingRings() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        activity.setKeyword("晨")

        var names: List<String> = emptyList()
        // The 15-second deadline bounds the poll, so a search that never answers fails the
        // assertion with an empty list instead of hanging.
        val end = System.currentTimeMillis() + 15_000
        while (names.isEmpty() && System.currentTimeMillis() < end) {
            // idleFor runs callbacks posted to the paused main looper over the next 100 ms, so
            // results delivered there can reach the adapter. The sleep gives background work real
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            // Each pass looks up the result fragment, its child ring fragment and the RecyclerView
            // afresh, because any of them may not exist yet. A missing link leaves names empty and
            // the loop goes on.
            val result = activity.supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>().firstOrNull()
            val ring = result?.childFragmentManager?.fragments?.filterIsInstance<SearchRingFragment>()?.firstOrNull()
            val adapter = ring?.view?.findViewById<RecyclerView>(com.csxm.happinessrings.R.id.recyclerView)?.adapter as SearchRingAdapter?
            names = adapter?.data.orEmpty().map { it.musicName + "/" + it.singer }
        }
        // matched by title (晨光) or by singer (陈晨), nothing else
        assertEquals(setOf("晨光/林音", "夏夜/陈晨", "海风/陈晨", "温柔的你/陈晨"), names.toSet())
    }

    @Test
    fun grayNumberStyleShowsAMedalOnTheTopThreeRanksAndNoneOnALowerRow() {
        val app = RuntimeEnvironment.getApplication()
        // Writes "app_style" into the package's application metadata before the adapter exists, so
        // the style is in place when rows bind.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString("app_style", "GrayNumberStyle")
        val adapter = SearchRankAdapter()
        // Five beans with ids "0" to "4" and names 铃声0 to 铃声4. Position 0 is the first rank and
        // position 4 the fifth.
        adapter.setList(List(5) { RingtoneBean("$it", "", "", "铃声$it", "", "", "", "", false, it) })
        val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)
        val iv = holder.itemView.findViewById<ImageView>(com.csxm.happinessrings.R.id.iv)

        adapter.bindViewHolder(holder, 0)
        assertEquals(View.VISIBLE, iv.visibility)
        assertNotNull(iv.drawable)
        // the same row view, recycled for the fifth rank, keeps no first-rank medal in sight
        RecyclerView.RecycledViewPool().putRecycledView(holder)
        adapter.bindViewHolder(holder, 4)
        assertNotEquals(View.VISIBLE, iv.visibility)
    }
}
