/*
 * Robolectric test of CrbtHomeFragment. The tab bar must show the colour-ring list titles in
 * order, and the first list's HomeRingtoneFragment must show that list's rings.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.csxm.happinessrings.R
import com.google.android.material.tabs.TabLayout
import com.jallenia.base.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The 彩铃 tab (tab 2 of the default style): the server's colour-ring lists and the first one's rings. */
@RunWith(RobolectricTestRunner::class)
class ColorRingTabTest {

    @Test
    fun firstPageShowsTheColourRingListsAndRingsOfTheServer() {
        Utils.init(RuntimeEnvironment.getApplication())
        // Utils is initialised and TestServer is started before the activity and fragment exist,
        // so their first requests find both ready.
        TestServer.start()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = CrbtHomeFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()

        val tabs = tab.requireView().findViewById<TabLayout>(R.id.tabLayout)
        // The tabs are created from the server's lists, so the test waits until at least one
        // exists.
        idleUntil { tabs.tabCount > 0 }
        assertEquals(
            listOf("热歌榜", "新歌榜", "抖音热歌榜", "来电铃声榜", "提示音榜"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        )
        // The child fragment, its view and its adapter appear only after loading, so each call
        // looks them up again. The safe cast gives null for any other adapter type.
        val rings = { tab.childFragmentManager.fragments.filterIsInstance<HomeRingtoneFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? RingtoneListAdapter }
        idleUntil { (rings()?.data?.size ?: 0) > 0 }
        // Only the first list's rings are checked, in adapter order.
        assertEquals(listOf("晨光", "起床号", "星河"), rings()!!.data.map { it.musicName })
    }
}
