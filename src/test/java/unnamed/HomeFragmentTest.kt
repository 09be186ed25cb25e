/*
 * Loads HomeFragment into a bare FragmentActivity with TestServer running, then checks what its
 * first page and its first category page show. The view model fills recommendList and
 * ringCategoryColList. The binding's rvRecommend and tabLayout show them. The tab pager creates a
 * HomeRingtoneFragment child whose RingtoneListAdapter holds that category's rings. The second
 * test loads that child's next page through its smartRefresh footer and checks that an empty page
 * returns the layout to idle.
 */
package unnamed

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.Utils
import com.obsadex.ringelves.repository.bean.RingRecommendItemBean
import com.obsadex.ringelves.ui.home.viewmodel.RecommendBean
import com.csxm.happinessrings.R
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home tab (首页) of the default style loads its first page from the server replacement: recommendations, category tabs, the first category's rings. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        TestServer.start()
        // The privacy dialog needs the app's own activity; it was accepted before.
        MMKVUtil.save("has_show_agreement", true)
    }

    @Test
    fun firstPageShowsRecommendedRingsAndCategoryTabsFromTheServer() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HomeFragment.factory.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = fragment.mDataBinding.rvRecommend
        // The recommendations and the tabs arrive separately, so the wait covers both before
        // either is asserted.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 && fragment.mDataBinding.tabLayout.tabCount > 0 }

        val recommend = fragment.mViewModel.recommendList.value!!
        assertTrue(recommend.isNotEmpty())
        // Each recommendation is one row, so the adapter count equals the view model's list size.
        assertEquals(recommend.size, list.adapter!!.itemCount)
        // Each RecommendBean wraps the server bean in data. A non-empty title and an http audio
        // url show the item was parsed from the server reply.
        val first = recommend[0].data as RingRecommendItemBean
        assertTrue(first.title.orEmpty().isNotEmpty())
        assertTrue(first.audiourl.orEmpty().startsWith("http"))

        // The row shows the ring's text.
        list.measure(0, 0)
        // A RecyclerView binds no view holders until it is measured and laid out. A 1080 by 400
        // area is enough for position 0.
        list.layout(0, 0, 1080, 400)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The expected text is read from the view model's own item, so the check holds for
        // whatever describe the server sends.
        assertEquals((recommend[0] as RecommendBean).describe, row.findViewById<TextView>(R.id.tv_describe).text.toString())

        // One tab per category column of the server.
        val cols = fragment.mViewModel.ringCategoryColList.value!!
        assertEquals(cols.size, fragment.mDataBinding.tabLayout.tabCount)
        // Tab 0 carries the first column's name, so tab order follows the order of the server's
        // columns.
        assertEquals(cols[0].name, fragment.mDataBinding.tabLayout.getTabAt(0)!!.text.toString())

        // The first tab's page lists that category's rings.
        val rings = { fragment.childFragmentManager.fragments.filterIsInstance<HomeRingtoneFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? RingtoneListAdapter }
        // The lambda looks up the first HomeRingtoneFragment child on every call. It stays null
        // until the pager has created that page and its adapter.
        idleUntil { (rings()?.data?.size ?: 0) > 0 }
        // These are the test server's rings for the first category, in the order it returns them.
        assertEquals(listOf("晨光", "起床号", "星河"), rings()!!.data.map { it.musicName })
    }

    @Test
    fun theFirstCategoryListLoadsItsSecondPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HomeFragment.factory.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // A lambda, so each wait reads the current child, which only exists after the tabs have
        // loaded.
        val page = { fragment.childFragmentManager.fragments.filterIsInstance<HomeRingtoneFragment>().firstOrNull() }
        idleUntil { (page()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 }

        // pulling up at the end of the list, once the first refresh has finished (autoLoadMore does nothing before): its footer loads the next page
        idleUntil { page()!!.mDataBinding.smartRefresh.state == RefreshState.None }
        // autoLoadMore triggers the footer's load the way a pull-up at the list end would.
        page()!!.mDataBinding.smartRefresh.autoLoadMore()
        // Waiting for both the idle state and a non-null colorRingtones makes sure the page-2
        // reply is what gets checked, not a value that is still unset.
        idleUntil { page()!!.mDataBinding.smartRefresh.state == RefreshState.None && page()!!.mViewModel.colorRingtones.value != null }
        // the server has three rings in this category, so its page 2 (20 a page) is empty
        assertEquals(emptyList<Any>(), page()!!.mViewModel.colorRingtones.value)
        // After an empty page the layout returns to None instead of staying in a loading state.
        assertEquals(RefreshState.None, page()!!.mDataBinding.smartRefresh.state)
    }
}
