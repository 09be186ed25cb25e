/*
 * Drives SMS code login from start to finish: it sends a code, waits for the send result, and logs
 * in with the number's last four digits. It then checks the account state that AccountHolder
 * reports. login is called only once sendSmsResult holds a value, so the two requests reach the
 * server in that order.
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

/** SMS code login against the server replacement, which takes the number's last four digits as the code. */
@RunWith(RobolectricTestRunner::class)
class SmsLoginTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        TestServer.start()
    }

    /**
     * This is the same 10 s pump as in ServerViewModelTest. Being private, it takes precedence
     * here over the package's top-level idleUntil.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun smsCodeLoginMakesAnAccountThatAccountHolderReports() {
        val phone = "13912345678"
        val vm = SmsLoginViewModel()
        vm.sendSmsCode(phone)
        idleUntil { vm.sendSmsResult().value != null }
        // For 13912345678, takeLast(4) gives "5678", the code the server accepts for that number.
        vm.login(phone, phone.takeLast(4))
        idleUntil { vm.loginResult().value != null }

        assertEquals(true, vm.loginResult().value)
        assertTrue(AccountHolder.isLogin())
        assertEquals(phone, AccountHolder.mobile())
        // userId only has to be non-empty; its value comes from the server.
        assertTrue(AccountHolder.userId().isNotEmpty())
    }
}
