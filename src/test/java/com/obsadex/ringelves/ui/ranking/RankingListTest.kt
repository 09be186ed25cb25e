/*
 * Robolectric tests of the ranking list against TestServer. One drives RankingListViewModel
 * directly through a refresh and a load-more of chart 1. The other opens RankingListActivity for
 * chart 2 and reads its adapter and title.
 */
package com.obsadex.ringelves.ui.ranking

import android.content.Intent
import android.os.Looper
import com.jallenia.base.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.RankingListViewModel
import unnamed.TestServer
import java.time.Duration

/** The ranking list loads a chart page by page from the server replacement. */
@RunWith(RobolectricTestRunner::class)
class RankingListTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        TestServer.start()
    }

    /**
     * Waits up to 15 s of wall-clock time, advancing the main looper 100 ms per round. It returns
     * quietly on timeout, so the assertion that follows is what fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun theViewModelPagesAChart() {
        val vm = RankingListViewModel()
        // A refresh of chart 1 publishes its first page through getHomeRings.
        vm.onRefresh(1)
        idleUntil { vm.getHomeRings().value != null }
        // chart 1 of the server's rings: 晨光, 海风, 电音派对 (fewer than one page of 20)
        assertEquals(listOf("晨光", "海风", "电音派对"), vm.getHomeRings().value!!.map { it.musicName })
        // The next page of the same chart comes through getRankingRings. Because the first page
        // was short, an empty list is expected, not null; a null would keep the wait running until
        // it times out.
        vm.loadMore(1)
        idleUntil { vm.getRankingRings().value != null }
        assertEquals(emptyList<String>(), vm.getRankingRings().value!!.map { it.musicName })
    }

    @Test
    fun theScreenShowsTheFirstPageOfTheChart() {
        val intent = Intent(RuntimeEnvironment.getApplication(), RankingListActivity::class.java)
            .putExtra("rankType", 2).putExtra("rankName", "情歌榜")
        val activity = Robolectric.buildActivity(RankingListActivity::class.java, intent).setup().get()
        // A lambda so that each check reads the list's adapter at that moment.
        val adapter = { activity.mDataBinding.rvList.adapter as unnamed.RankingMusicAdapter }
        idleUntil { adapter().data.isNotEmpty() }
        assertEquals(listOf("夏夜", "雨后", "轻轻的"), adapter().data.map { it.musicName })
        // The toolbar title must be the rankName extra as passed.
        assertEquals("情歌榜", activity.mDataBinding.toolbar.tvTitle.text.toString())
    }
}
