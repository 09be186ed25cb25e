/*
 * Binds a phone number with an SMS code. Tapping send checks the number with isValidPhone and asks
 * BindMobileViewModel for a code. The codeSendResult observer sets codeSent, locks the send button
 * and runs a 60-second countdown that restores it. Confirm goes through three gates (valid phone,
 * code already sent, InputValidator.checkCode) before calling bindMobile. The bindResult observer
 * shows a toast and closes the screen. The launch extra "Type" only chooses the input hint.
 */
package com.obsadex.ringelves.ui.mine.activity

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.ToastUtil
import com.csxm.happinessrings.R
import com.gyf.immersionbar.ImmersionBar
import java.util.regex.Pattern
import androidx.lifecycle.lifecycleScope
import unnamed.ActivityBindMobileBinding
import unnamed.BindMobileViewModel
import unnamed.DeviceUtils
import unnamed.InputValidator
import unnamed.countDown
import unnamed.parseColorOr

/**
 * 绑定手机号
 */
class BindMobileActivity : AdBaseActivity<BindMobileViewModel, ActivityBindMobileBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_bind_mobile

    override fun statusBarView() = mDataBinding.toolbar.vStatusBar

    /**
     * Read from the "Type" extra in initVar; 0, which is also the value when the extra is missing,
     * selects the new-number hint, and any other value selects the plain hint.
     */
    private var bindType = 0
    /**
     * Becomes true only when the ViewModel reports a sent code and is never reset, so after one
     * successful send, confirm stops asking for another.
     */
    private var codeSent = false // 标记验证码是否已发送

    override fun initDataObserver() {
        mViewModel.bindResult().observe(this) {
            ToastUtil.showShort("绑定成功")
            finish()
        }
        mViewModel.codeSendResult().observe(this) {
            // The button stays unclickable until onFinish, so repeated taps cannot request more
            // codes mid-countdown; because the countdown runs on lifecycleScope, it stops when the
            // activity is destroyed.
            mDataBinding.sendCode.isClickable = false
            codeSent = true
            ToastUtil.showShort("验证码发送成功")
            countDown(
                totalSeconds = 60,
                onTick = { remaining ->
                    mDataBinding.sendCode.text = "${remaining}s"
                },
                onFinish = {
                    mDataBinding.sendCode.text = "获取验证码"
                    mDataBinding.sendCode.isClickable = true
                },
                scope = lifecycleScope
            )
        }
    }

    override fun initVar() {
        super.initVar()
        bindType = intent.getIntExtra("Type", 0)
    }

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "绑定手机"
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed() }

        if (DeviceUtils.isDarkToolbar()) {
            mDataBinding.toolbar.ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_white)
            mDataBinding.toolbar.tvTitle.setTextColor(parseColorOr("#FFFFFF"))
        }

        if (DeviceUtils.isDarkTheme()) {
            mDataBinding.toolbar.ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_white)
            mDataBinding.toolbar.tvTitle.setTextColor(parseColorOr("#FFFFFF"))
            ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init()
        }

        if (bindType == 0) {
            mDataBinding.etPhone.hint = "请输入新手机号码"
        } else {
            mDataBinding.etPhone.hint = "请输入手机号码"
        }

        // 发送验证码点击事件
        mDataBinding.sendCode.setOnClickListener {
            // Null text becomes an empty string, which isValidPhone rejects.
            val phone = mDataBinding.etPhone.text?.toString() ?: ""
            if (isValidPhone(phone)) {
                mViewModel.sendCode(phone)
            } else {
                ToastUtil.showShort("请输入正确的手机号")
            }
        }

        // 确认绑定点击事件
        mDataBinding.confirm.setOnClickListener {
            val phone = mDataBinding.etPhone.text?.toString() ?: ""
            val code = mDataBinding.etCode.text?.toString() ?: ""
            if (!isValidPhone(phone)) {
                ToastUtil.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            // The order of checks matters for feedback: a bad number is reported before a missing
            // code. If checkCode fails, this handler does nothing further.
            if (!codeSent) {
                ToastUtil.showShort("请先获取短信验证码")
                return@setOnClickListener
            }
            if (InputValidator.checkCode(code)) {
                mViewModel.bindMobile(phone, code)
            }
        }
    }

    /**
     * 验证手机号是否有效
     * 支持格式：11位数字，以13/14/15/16/17/18/19开头
     */
    private fun isValidPhone(phone: String): Boolean {
        // The length guard rejects early, and the pattern then needs a leading 1, a second digit
        // from 3 to 9, and nine more digits. For example, "13812345678" passes, "12812345678"
        // fails on the second digit, and "1381234567" fails on length.
        if (phone.isEmpty() || phone.length != 11) return false
        val pattern = Pattern.compile("^(13|14|15|16|17|18|19)\\d{9}$")
        return pattern.matcher(phone).matches()
    }

    companion object
}
