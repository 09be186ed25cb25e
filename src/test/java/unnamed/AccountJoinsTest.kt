/*
 * Robolectric tests of account flows against TestServer. An SMS login is followed by the VIP
 * screen, where WeChat and Alipay payments both fail and membership stays unopened. A tourist
 * login is followed by binding a mobile, after which the account counts as logged in with that
 * number. The idleUntil calls wait on LiveData values, toasts or activity finishing between steps.
 */
package unnamed

import com.csxm.happinessrings.R
import com.jallenia.base.util.Utils
import com.obsadex.ringelves.ui.mine.activity.BindMobileActivity
import com.obsadex.ringelves.ui.mine.activity.VipActivity
import com.obsadex.ringelves.ui.splash.SplashViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** VIP centre and mobile binding of an account, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class AccountJoinsTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        TestServer.start()
    }

    @Test
    fun aNonMemberSeesNotOpenedAndPayingWithEitherStandInLeavesItNotVip() {
        val phone = "13700001111"
        val login = SmsLoginViewModel()
        // The code must be requested before login, and the wait ends when sendSmsResult has a
        // value.
        login.sendSmsCode(phone)
        idleUntil { login.sendSmsResult().value != null }
        // The code used is the phone's last four digits, "1111" for this number.
        login.login(phone, phone.takeLast(4))
        idleUntil { login.loginResult().value != null }

        val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        // Both the member info and the plan list must have arrived before the screen's texts are
        // read.
        idleUntil { vip.mViewModel.memberInfo.value != null && vip.mViewModel.vipComboList.value != null }
        // After login the account has no member info, so the expiry text shows the not-opened
        // state.
        assertNull(AccountHolder.memberInfo)
        assertEquals("未开通", vip.mDataBinding.expireText.text.toString())

        vip.mDataBinding.btPay.performClick() // 微信, the default
        idleUntil { ShadowToast.getTextOfLatestToast() == "您尚未安装微信" }
        // The wait above may end on timeout, so the toast is asserted again here.
        assertEquals("您尚未安装微信", ShadowToast.getTextOfLatestToast())

        vip.mDataBinding.unselectAgreeRow.performClick() // 支付宝
        Thread.sleep(2100) // the pay button takes one tap per 2 s
        vip.mDataBinding.btPay.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "支付未完成" }
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())

        // Neither failed payment changes membership, and the VIP screen stays open.
        assertNull(AccountHolder.memberInfo)
        assertEquals("未开通", vip.mDataBinding.expireText.text.toString())
        assertFalse(vip.isFinishing)
    }

    @Test
    fun bindingAMobileMakesTheTouristALoggedInAccount() {
        var tourist = false
        // The first callback runs when the tourist login succeeds; the second is left empty.
        SplashViewModel().login({ tourist = true }, {})
        idleUntil { tourist }
        // A tourist login alone does not count as logged in.
        assertFalse(AccountHolder.isLogin())

        val phone = "13600002222"
        val bind = Robolectric.buildActivity(BindMobileActivity::class.java).setup().get()
        bind.mDataBinding.etPhone.setText(phone)
        bind.mDataBinding.sendCode.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "验证码发送成功" }
        // As in the SMS login, the code is the last four digits, here "2222".
        bind.mDataBinding.etCode.setText(phone.takeLast(4))
        bind.mDataBinding.confirm.performClick()
        // The bind screen finishes once binding succeeds, which ends the wait.
        idleUntil { bind.isFinishing }

        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
        assertTrue(AccountHolder.isLogin())
        // The bound number becomes the account's mobile.
        assertEquals(phone, AccountHolder.mobile())
    }
}
