/*
 * Runs two view models against the in-process server and checks the values they publish. Each test
 * starts a call, then pumps the Robolectric main looper until the view model's LiveData holds a
 * value, and asserts on that value. Before every test, setUp passes the Robolectric application to
 * Utils.init and makes sure the shared server is running.
 */
package unnamed

import android.os.Looper
import com.jallenia.base.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** View models calling the server replacement, started in-process on a free port. */
@RunWith(RobolectricTestRunner::class)
class ServerViewModelTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        // Only the first call in this JVM starts a server; later calls keep the address already in
        // server.url.
        TestServer.start()
    }

    /** Runs the main looper until [done] holds (the request itself runs on the IO dispatcher). */
    private fun idleUntil(done: () -> Boolean) {
        // The 10 s limit means a call that never answers fails on the assertions below rather than
        // hanging. This private copy takes precedence inside this class over the package's
        // top-level idleUntil, which waits 15 s.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // idle runs only the tasks already queued on the main looper. The sleep gives the
            // background request time to finish between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun sceneViewModelLoadsTheScenesOfTheCatalog() {
        val vm = SceneViewModel()
        vm.loadScenes()
        idleUntil { vm.getScenes().value != null }
        // If the wait timed out, value is still null and !! throws, which fails the test here.
        val scenes = vm.getScenes().value!!
        assertTrue(scenes.isNotEmpty())
        // orEmpty turns a null name into "", so a null name fails the check just as an empty one
        // does.
        assertTrue(scenes.all { it.scene_name.orEmpty().isNotEmpty() })
    }

    @Test
    fun feedbackViewModelSubmitsFeedbackAndReportsARefusedEmptyOne() {
        val vm = FeedbackViewModel()
        vm.submit("铃声很好听", "13800001234")
        idleUntil { vm.submitResult.value != null }
        assertEquals(true, vm.submitResult.value)

        // Clearing the first result is needed, or the next wait would return at once on the
        // earlier true.
        vm.submitResult.value = null
        vm.submit("", "")
        idleUntil { vm.submitResult.value != null }
        // A refused submission is reported as false in submitResult, not thrown.
        assertEquals(false, vm.submitResult.value)
    }
}
