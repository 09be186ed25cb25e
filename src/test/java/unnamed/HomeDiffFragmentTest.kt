/*
 * Drives HomeDiffFragment inside a bare FragmentActivity with TestServer running, covering its
 * category rows, the new user's red packet dialog, and the entry that opens RedPacketActivity.
 * setUp writes the TypeB style into the manifest meta-data, initialises Utils, starts TestServer
 * and records the agreement as shown. Only after that does start() add the fragment. start()
 * asserts the style first, so a lost meta-data write fails before any view is built. Each test
 * waits with idleUntil for the asynchronous loads before asserting.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.csxm.happinessrings.R
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.Utils
import com.jallenia.sign_utils.activity.RedPacketActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The 首页 of style TypeB (HomeDiffFragment): its category rows and its red packet entry. */
@RunWith(RobolectricTestRunner::class)
class HomeDiffFragmentTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // app_style must be in the meta-data before the fragment is created, because DeviceUtils
        // reads it from there.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString("app_style", "TypeB")
        Utils.init(app)
        TestServer.start()
        // Marks the agreement as already shown, so no privacy dialog opens over the page.
        MMKVUtil.save("has_show_agreement", true)
    }

    private fun start(): Pair<FragmentActivity, HomeDiffFragment> {
        assertTrue(DeviceUtils.isTypeB())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val home = HomeDiffFragment.newInstance()
        // commitNow attaches the fragment synchronously, so its view and mDataBinding exist when
        // start() returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        return activity to home
    }

    @Test
    fun aCategoryRowShowsThatCategorysRings() {
        val (_, home) = start()
        // The tab text is checked only once the pager has an adapter. The expected name is the
        // first category the test server returns.
        idleUntil { home.mDataBinding.viewPager.adapter != null }
        assertEquals("搞笑", home.mDataBinding.tabTvB.text.toString())

        // Clicking row B shows its inner frame flInnerB, and the category page tagged f1 is then
        // looked up under the fragment's child fragment manager.
        home.mDataBinding.rlB.performClick()
        assertEquals(View.VISIBLE, home.mDataBinding.flInnerB.visibility)
        // A lambda, so that every poll looks the page up again. It yields null until the child
        // fragment, its view and its RingtoneListAdapter exist.
        val rings = { home.childFragmentManager.findFragmentByTag("f1")?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? RingtoneListAdapter }
        idleUntil { (rings()?.data?.size ?: 0) > 0 }
        assertEquals(listOf("夏夜", "海风", "温柔的你"), rings()!!.data.map { it.musicName })
    }

    @Test
    fun theRedPacketOpensFromItsEntry() {
        val (activity, home) = start()
        // the new user's red packet comes first; closing it brings the entry back
        val dialog = { activity.supportFragmentManager.findFragmentByTag(NewUserRedPacketDialog::class.java.simpleName) }
        idleUntil { dialog()?.view != null }
        dialog()!!.requireView().findViewById<View>(R.id.bt_close_must_any).performClick()
        // Waiting until the dialog is gone lets the page react to the close before ivRed is
        // checked.
        idleUntil { dialog() == null }

        val entry = home.mDataBinding.ivRed
        assertEquals(View.VISIBLE, entry.visibility)
        entry.performClick()
        // nextStartedActivity returns the intent Robolectric recorded for the click, so its
        // component shows which activity the entry started.
        assertEquals(RedPacketActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theNewUsersRedPacketHoldsWhatThePageThenCredits() {
        val (activity, home) = start()
        val dialog = { activity.supportFragmentManager.findFragmentByTag(NewUserRedPacketDialog::class.java.simpleName) }
        idleUntil { dialog()?.view != null }
        // Opening the packet, rather than closing it, leads to RedPacketRewardDialog, which shows
        // the credited amount.
        dialog()!!.requireView().findViewById<View>(R.id.bt_open_must_any).performClick()
        val reward = { activity.supportFragmentManager.findFragmentByTag(RedPacketRewardDialog::class.java.simpleName)?.view }
        idleUntil { reward() != null }
        // The reward dialog shows 80.00. The page built below must show the same figure, so the
        // amount carries from the dialog to RedPacketActivity.
        assertEquals("80.00", reward()!!.findViewById<TextView>(R.id.tv_award_size_must_tv).text.toString())

        home.mDataBinding.ivRed.performClick()
        // Builds RedPacketActivity from the intent the entry click started, so it receives the
        // same extras the app passes.
        val page = Robolectric.buildActivity(RedPacketActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("80.00", page.findViewById<TextView>(R.id.tvAmount).text.toString())
    }
}
