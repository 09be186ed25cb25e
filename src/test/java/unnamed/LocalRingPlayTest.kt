/*
 * Follows one local audio file from the media store into the list of LocalityBillActivity, then
 * into the shared player, the BottomDiffBarFragment mini bar and PlayLocalMusicActivity. The bar
 * is created after the tap in a separate host activity, so it can only learn the track from the
 * shared player. The steps therefore run in a fixed order: insert the row, tap it, build the bar,
 * then open the player screen. idle() advances the main looper by 100 ms after each step so queued
 * loads and player callbacks finish.
 */
package unnamed

import android.content.ContentValues
import android.os.Looper
import android.provider.MediaStore.Audio.Media
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.csxm.happinessrings.R
import com.obsadex.ringelves.ui.mine.activity.LocalityBillActivity
import com.obsadex.ringelves.ui.play.activity.PlayLocalMusicActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** 本地铃声: a tapped file plays in the shared player, whose mini bar opens PlayLocalMusicActivity on it. */
@RunWith(RobolectricTestRunner::class)
class LocalRingPlayTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun aTappedLocalRingPlaysInTheSharedPlayerAndTheMiniBarOpensItsPlayer() {
        // one audio file in the device's media store, which 本地铃声 lists; the player can open it
        val row = ContentValues().apply {
            // The values here feed the texts asserted at the end. The display name with artist
            // first gives the player screen title 海边 and subtitle 林音.
            put(Media.DISPLAY_NAME, "林音 - 海边.mp3"); put(Media.ARTIST, "林音"); put(Media.RELATIVE_PATH, "Music/")
            // IS_MUSIC 1 marks the row as music. DURATION 5000 matches the 5000 ms MediaInfo
            // registered for the player below.
            put(Media.DURATION, 5000); put(Media.SIZE, 16L); put(Media.IS_MUSIC, 1)
        }
        RuntimeEnvironment.getApplication().contentResolver.insert(Media.EXTERNAL_CONTENT_URI, row)

        val bill = Robolectric.buildActivity(LocalityBillActivity::class.java).setup().get()
        idle()
        // The fragment's root view is the RecyclerView itself, so requireView is cast directly.
        val list = bill.supportFragmentManager.findFragmentById(R.id.fragment_locality)!!.requireView() as RecyclerView
        assertEquals(1, list.adapter!!.itemCount)
        val path = (list.adapter as LocalRingAdapter).data[0].path
        // Robolectric's MediaPlayer opens only sources it knows. Reading the path from the adapter
        // registers exactly the source the list built from the row.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), MediaInfo(5000, 0))
        list.measure(0, 0)
        // Measuring and laying out creates the view holder for position 0, so its row can be
        // clicked.
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()

        // the 首页 mini bar follows the shared player
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val bar = BottomDiffBarFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, bar).commitNow()
        idle()
        assertEquals("海边-林音/", bar.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        bar.requireView().performClick()
        // The bar click is recorded as a started activity. Its intent is passed on to build
        // PlayLocalMusicActivity, just as the app would start it.
        val next = shadowOf(host).nextStartedActivity
        assertEquals(PlayLocalMusicActivity::class.java.name, next.component!!.className)

        val player = Robolectric.buildActivity(PlayLocalMusicActivity::class.java, next).setup().get()
        idle()
        assertEquals("海边", player.mDataBinding.tvTitle.text.toString())
        assertEquals("林音", player.mDataBinding.tvSubtitle.text.toString())
    }
}
