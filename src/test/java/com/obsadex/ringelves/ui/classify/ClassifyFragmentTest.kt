/*
 * Robolectric test of the classify fragment under the TypeA style. It checks that the singer
 * page's grid fills with the singers returned by TestServer, and how its first cell is bound.
 */
package com.obsadex.ringelves.ui.classify

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.csxm.happinessrings.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DeviceUtils
import unnamed.TestServer
import java.time.Duration

/** The 分类 tab of style TypeA: its first page, the singer grid, shows the server's singers. */
@RunWith(RobolectricTestRunner::class)
class ClassifyFragmentTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // The style must be written into the package meta-data before any fragment is created,
        // because the check below and the fragment both read it.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString("app_style", "TypeA")
        TestServer.start()
    }

    @Test
    fun theSingerTabShowsTheSingersOfTheServer() {
        // Fails early if the meta-data change did not switch the style, rather than failing later
        // on a missing grid.
        assertTrue(DeviceUtils.isTypeA())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val classify = ClassifyFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, classify).commitNow()

        // the request runs on the IO dispatcher; the refresh layout starts it after its animation
        var singers: SingerFragment? = null
        // Polls for up to 10 s of wall-clock time. Each round advances the main looper by 100 ms
        // and sleeps 20 ms, so work on other threads can post its results. The loop stops once the
        // grid's adapter has items.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            singers = classify.childFragmentManager.fragments.filterIsInstance<SingerFragment>().firstOrNull()
            if ((singers?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(20)
        }
        // If the loop timed out before SingerFragment existed, singers is still null and this
        // throws.
        val grid = singers!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = grid.adapter as SingerAdapter
        assertEquals("林音", adapter.data.first().singersBean?.name)
        // Every item must be of view type 1, the same type used to create the cell below.
        assertTrue(adapter.data.all { it.itemType == 1 })
        // the first cell as the grid binds it
        val cell = adapter.createViewHolder(grid, 1).also { adapter.bindViewHolder(it, 0) }.itemView
        assertEquals("林音", cell.findViewById<TextView>(com.jallenia.ad.R.id.tv_name).text.toString())
        // the header shows the singer tab as selected
        assertTrue(classify.mDataBinding.tvSinger.isSelected)
    }
}
