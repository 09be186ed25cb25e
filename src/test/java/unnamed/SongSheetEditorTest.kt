/*
 * Logs in by SMS, then opens EditorSongSheetActivity with no intent. It drives the editor's name
 * row, description row and delete button, and after each step compares the sheet list fetched
 * straight from the server. enter taps a row, then fills and confirms the newest dialog. idleUntil
 * here is the package's top-level 15 s version, since this class has no private copy. sheets
 * reduces each sheet to "name/desc", so a sheet whose description is empty shows as "通勤/".
 */
package unnamed

import android.view.View
import android.widget.EditText
import com.csxm.happinessrings.R
import com.jallenia.base.net.Result
import com.jallenia.base.util.Utils
import com.obsadex.ringelves.ui.mine.activity.EditorSongSheetActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** 我的 → 新建铃单 opens the sheet editor without an id; its edits make, rename, describe and delete a sheet at the server replacement. */
@RunWith(RobolectricTestRunner::class)
class SongSheetEditorTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        TestServer.start()
    }

    /** Taps a row of the editor and answers its input dialog. */
    private fun enter(row: View, text: String) {
        // The click must show the dialog before returning, because it is fetched on the next line
        // with no idling.
        row.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Both ids are looked up in the dialog, not in the activity. If either is missing,
        // findViewById gives null and the call on it throws.
        dialog.findViewById<EditText>(R.id.etInput).setText(text)
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
    }

    /**
     * runBlocking makes the fetch finish before the assertion reads it. The cast throws
     * ClassCastException when the answer is not Result.Success.
     */
    private fun sheets() = runBlocking { (SingerRepository().getServiceRingBills(hashMapOf()) as Result.Success).data }
        .map { "${it.sheet_name}/${it.desc}" }

    @Test
    fun aSheetIsMadeRenamedDescribedAndDeleted() {
        val phone = "13500003333"
        val login = SmsLoginViewModel()
        login.sendSmsCode(phone)
        idleUntil { login.sendSmsResult().value != null }
        login.login(phone, phone.takeLast(4))
        idleUntil { login.loginResult().value != null }

        // With no sheet id, the first confirmed name creates the sheet; the check after it finds
        // exactly one.
        val editor = Robolectric.buildActivity(EditorSongSheetActivity::class.java).setup().get()
        val page = editor.mDataBinding
        enter(page.layoutName, "通勤")
        // The wait is on the shown name. The server list read next therefore relies on the request
        // having finished before the page updated.
        idleUntil { page.tvName.text.toString() == "通勤" }
        assertEquals(listOf("通勤/"), sheets())

        // The rename has to change the same sheet: the list still holds a single entry, now with a
        // new name.
        enter(page.layoutName, "午休")
        idleUntil { page.tvName.text.toString() == "午休" }
        enter(page.layoutDesc, "午间小憩")
        idleUntil { page.tvDesc.text.toString() == "午间小憩" }
        assertEquals(listOf("午休/午间小憩"), sheets())

        page.btnDelete.performClick()
        // Delete first asks for confirmation; clicking tv_sure in the newest dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        // == true keeps waiting while deleteSuccess is still null.
        idleUntil { editor.mViewModel.deleteSuccess.value == true }
        assertEquals(emptyList<String>(), sheets())
    }
}
