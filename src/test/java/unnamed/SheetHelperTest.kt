/*
 * Exercises SheetHelper, which lists the entries of a ring's more sheet and acts on the one
 * chosen. SheetHostActivity is a bare AdBaseActivity, built and set up through Robolectric, that
 * the helper uses as its host. The first test checks the order of the default entries and the last
 * entry of the delete list. The second test passes callbacks that flip local flags, then registers
 * a tourist and fetches a recommended ring, so the favourite request carries an id the server
 * knows. It then waits for the confirming toast.
 */
package unnamed

import android.os.Looper
import com.csxm.happinessrings.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.Utils
import com.obsadex.ringelves.ui.home.viewmodel.MoreSheetType
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowToast

/** A plain AdBaseActivity to act from. */
class SheetHostActivity : AdBaseActivity<MusicPlayViewModel, ActivityPlayMusicBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_play_music
    /**
     * Empty hooks leave the page inert; the tests only need the activity to act from.
     */
    override fun initView() {}
    override fun initDataObserver() {}
}

/** The ring "more" sheet: the entries it offers and what a choice does. */
@RunWith(RobolectricTestRunner::class)
class SheetHelperTest {

    /**
     * The id "1" is only used where no server lookup happens; the favourite step swaps in a server
     * id with copy.
     */
    private val ring = RingtoneBean("1", "http://localhost/a.mp3", "", "铃声", "歌手", "30", "100", "", false, Any())

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        TestServer.start()
    }

    @Test
    fun defaultStyleOffersEveryEntryAndTheSheetOfARingSheetEndsWithDelete() {
        // List equality compares element by element, so the order of the entries is part of the
        // check.
        assertEquals(
            listOf(MoreSheetType.RING, MoreSheetType.SHARE, MoreSheetType.UPLOAD, MoreSheetType.FAVORITE, MoreSheetType.CRBT, MoreSheetType.DETAIL),
            SheetHelper.getMoreSheetList().map { it.type }
        )
        // Only the last entry is checked, so entries before 删除 may change without breaking this
        // test.
        val delete = SheetHelper.buildDeleteItems()
        assertEquals(MoreSheetType.DELETE, delete.last().type)
        assertEquals("删除", delete.last().name)
    }

    @Test
    fun aChoiceActs() {
        val activity = Robolectric.buildActivity(SheetHostActivity::class.java).setup().get()
        // first throws NoSuchElementException if no entry has the asked type, so the two lists
        // together must offer both DETAIL and DELETE.
        val items = SheetHelper.buildDeleteItems() + SheetHelper.buildMainItems()
        var detail = false
        var deleted = false
        // detail is read on the next line with no looper idling, so toDetail has to run before
        // handleItem returns.
        SheetHelper.handleItem(activity, items.first { it.type == MoreSheetType.DETAIL }, ring, toDetail = { detail = true })
        assertTrue(detail)
        assertFalse(deleted)
        // deleted is checked right after, with no idling, so the DELETE action must call the
        // lambda before showSheetDialog returns.
        SheetHelper.showSheetDialog(activity, items.first { it.type == MoreSheetType.DELETE }, ring) { deleted = true }
        assertTrue(deleted)

        // 收藏 goes to the server replacement (as a signed-in tourist) and confirms with a toast.
        var ringId = ""
        // runBlocking waits for both suspend calls, so ringId is set before handleItem uses it.
        runBlocking {
            SingerRepository().doRegisterTourist()
            // data!! and [0] throw when the answer holds no ring, which fails the test here.
            SingerRepository().getRingRecommend(hashMapOf()).handleSuccess { ringId = it.data!![0].id!! }
        }
        // copy keeps every other field of ring and replaces only id.
        SheetHelper.handleItem(activity, items.first { it.type == MoreSheetType.FAVORITE }, ring.copy(id = ringId))
        val end = System.currentTimeMillis() + 10_000
        // ShadowToast gives null until a toast has been shown. The loop therefore stops at the
        // first toast, or after 10 s.
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
    }
}
