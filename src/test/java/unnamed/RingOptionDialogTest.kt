/*
 * Robolectric tests for ChoiceDialogFragment shown from a plain FragmentActivity. The first taps
 * option rows in the dialog's view and confirms, recording what the ChoiceListener receives. The
 * second recreates the activity while the dialog shows and checks that no fragment tagged "choice"
 * remains. Each show or click that changes fragments is followed by idling the main looper, so the
 * pending transaction takes effect before the asserts.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import com.csxm.happinessrings.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RingOptionDialogTest {
    @Test
    fun ringOptionDialogShowsAndReportsTheChosenOption() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // chosen and closed collect the listener's callbacks so the asserts can check what the
        // dialog reported.
        val chosen = mutableListOf<Int>()
        var closed = false
        val dialog = ChoiceDialogFragment(object : ChoiceDialogFragment.ChoiceListener {
            override fun onChoiceSelected(select: Int) {
                chosen += select
            }

            override fun dismiss() {
                closed = true
            }
        })
        dialog.show(activity.supportFragmentManager, "choice")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.requireDialog().isShowing)

        // Options are exclusive: picking the third one unticks the second.
        val root = dialog.requireView()
        // Tapping the rlNotification row ticks cbOption2, so this row drives the second option.
        root.findViewById<View>(R.id.rlNotification).performClick()
        assertTrue(root.findViewById<CheckBox>(R.id.cbOption2).isChecked)
        root.findViewById<View>(R.id.rlOption3).performClick()
        assertFalse(root.findViewById<CheckBox>(R.id.cbOption2).isChecked)

        root.findViewById<View>(R.id.btnConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming reports exactly one choice, 3, matching the third row tapped last.
        assertEquals(listOf(3), chosen)
        assertTrue(closed)
        // After the looper idles, the dialog is no longer attached to the fragment manager.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun aShownRingOptionDialogThatTheSystemRecreatesClosesWithoutItsListener() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        ChoiceDialogFragment(object : ChoiceDialogFragment.ChoiceListener {
            override fun onChoiceSelected(select: Int) {}
            override fun dismiss() {}
        }).show(controller.get().supportFragmentManager, "choice")
        shadowOf(Looper.getMainLooper()).idle()

        // as after a rotation: the fragment is made again from its class alone
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("choice"))
    }
}
