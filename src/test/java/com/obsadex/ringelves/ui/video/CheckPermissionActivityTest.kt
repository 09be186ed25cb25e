/*
 * Robolectric test of CheckPermissionActivity. With overlays denied and write-settings allowed, a
 * tap on the float-window row must open the overlay settings page. After the overlay is allowed
 * and the activity resumes, the next step must open the app-details settings page.
 */
package com.obsadex.ringelves.ui.video

import android.os.Looper
import android.provider.Settings
import android.view.View
import com.csxm.happinessrings.R
import com.jallenia.base.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

/** The permission wizard opens one settings page after another, each on return from the one before. */
@RunWith(RobolectricTestRunner::class)
class CheckPermissionActivityTest {

    @Test
    fun backFromTheOverlayPageWithWriteSettingsAllowedTheWizardGoesOnToTheLockScreenStep() {
        Utils.init(RuntimeEnvironment.getApplication())
        // Overlay permission starts denied, so the float-window step is the one still to do.
        ShadowSettings.setCanDrawOverlays(false)
        val controller = Robolectric.buildActivity(CheckPermissionActivity::class.java).setup()
        val activity = controller.get()
        // Asserts the precondition that write-settings is already allowed, so the wizard's next
        // step after the overlay is the lock-screen one.
        assertTrue(Settings.System.canWrite(activity))

        activity.findViewById<View>(R.id.flFloatWindow).performClick()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).nextStartedActivity.action)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Anything queued after the first page is cleared, so the list below holds only what
        // starts after resuming.
        shadowOf(activity).clearNextStartedActivities()

        // the overlay is allowed on its page; back in the wizard, the next step opens
        ShadowSettings.setCanDrawOverlays(true)
        // pause then resume acts like coming back from the settings page, which is when the wizard
        // checks again.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // each page comes with its guide on top
        val opened = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.action }.toList()
        // The list is passed as the failure message, so a failure shows which pages were opened.
        assertTrue(opened.toString(), Settings.ACTION_APPLICATION_DETAILS_SETTINGS in opened)
    }
}
