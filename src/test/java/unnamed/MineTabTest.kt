/*
 * Checks MineFragment for a tourist account. SplashViewModel logs in first, a play-history row is
 * written to Room, and only then is the fragment added and its nickname, tip and counts compared.
 * The order matters because the fragment reads AccountHolder and the database when it loads.
 * idleUntil here runs the main looper every 20 ms for at most 10 s. It returns without failing on
 * timeout, leaving the assertions to show what was not reached.
 */
package unnamed

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.csxm.happinessrings.R
import com.jallenia.base.util.Utils
import com.obsadex.ringelves.db.daobase.DatabaseProvider
import com.obsadex.ringelves.db.table.RingHistoryEntity
import com.obsadex.ringelves.ui.splash.SplashViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The 我的 tab (4th tab of the default style), against the server replacement started in-process. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        TestServer.start()
    }

    /** Runs the main looper until [done] holds (requests and Room run off the main thread). */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun mineTabShowsTheTouristAccountAndItsCounts() {
        // the start's tourist login
        var loggedIn = false
        // Only the success callback sets loggedIn. A failed login shows up as the wait running out
        // and the following asserts failing.
        SplashViewModel().login({ loggedIn = true }, {})
        idleUntil { loggedIn }
        // The tourist login leaves isLoggedIn true while isLogin stays false.
        assertTrue(AccountHolder.isLoggedIn())
        assertFalse(AccountHolder.isLogin())
        val nickname = AccountHolder.nickname()
        assertTrue(nickname.isNotEmpty())

        // one recently played ring (Room refuses the main thread)
        Thread {
            // Run on a separate thread and joined, so the row exists before the fragment queries
            // its counts.
            DatabaseProvider.getDatabase().ringHistoryDao()
                .insert(RingHistoryEntity("1", "铃声", "歌手", "", "", "", 1000, 0))
        }.apply { start(); join() }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MineFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        val recent = view.findViewById<TextView>(R.id.tvRecentNum)
        val favorite = view.findViewById<TextView>(R.id.tvFavoriteNum)
        val download = view.findViewById<TextView>(R.id.tvDownloadNum)
        // Waits on all three counts, since each may be filled at a different time.
        idleUntil { recent.text == "1" && favorite.text == "0" && download.text == "0" }

        assertEquals(nickname, view.findViewById<TextView>(R.id.ivNickName).text.toString())
        // The tip asserted for a tourist account, one where isLogin is false.
        assertEquals("登录开启云端收藏铃声", view.findViewById<TextView>(R.id.tvTips).text.toString())
        assertEquals("1", recent.text.toString())
        assertEquals("0", favorite.text.toString())
        assertEquals("0", download.text.toString())
    }
}
