/*
 * Taps the second recommended ring on HomeFragment, then opens PlayModeDialog. It checks that the
 * dialog's RingListAdapter lists the same rings in the same order with only the tapped one
 * selected. The dialog reads the list the tap handed to the player, so the tap must come first.
 * Every recommendation's audio url is registered with ShadowMediaPlayer beforehand so the player
 * can open it.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.csxm.happinessrings.R
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.Utils
import com.obsadex.ringelves.repository.bean.RingRecommendItemBean
import com.obsadex.ringelves.ui.play.adapter.RingListAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.util.DataSource

/** The player's playlist (⋯ on the player screen) lists the rings of the list that was tapped and marks the one that plays. */
@RunWith(RobolectricTestRunner::class)
class PlayModeDialogTest {

    @Test
    fun thePlaylistMarksJustTheRingThatPlays() {
        Utils.init(RuntimeEnvironment.getApplication())
        TestServer.start()
        MMKVUtil.save("has_show_agreement", true)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val home = HomeFragment.factory.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        val list = home.mDataBinding.rvRecommend
        // More than one row is needed because position 1 is tapped.
        idleUntil { (list.adapter?.itemCount ?: 0) > 1 }
        val rings = home.mViewModel.recommendList.value!!.map { it.data as RingRecommendItemBean }
        // long enough that the tapped ring still plays when the playlist opens
        rings.forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it.audiourl), MediaInfo(60_000, 0)) }
        list.measure(0, 0)
        // Layout creates the view holder for position 1 so it can be clicked.
        list.layout(0, 0, 1080, 400)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val dialog = PlayModeDialog()
        dialog.show(activity.supportFragmentManager, "playlist")
        val rows = { dialog.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? RingListAdapter }
        // The dialog fills its rows and marks the playing one asynchronously, so the wait asks for
        // a full list and a mark.
        idleUntil { (rows()?.data?.size ?: 0) == rings.size && rows()!!.data.any { it.select } }
        assertEquals(rings.map { it.title }, rows()!!.data.map { it.musicItem.title })
        // Exactly one selected row, the one for rings[1], shows the mark follows the tapped ring
        // and not the first in the list.
        assertEquals(listOf(rings[1].title), rows()!!.data.filter { it.select }.map { it.musicItem.title })
    }
}
