/*
 * Verifies the current account's phone before it is rebound. The number comes from the "Mobile"
 * extra and fills the input. Send checks the number with InputValidator.checkPhone and calls
 * doSendCode. The sendCodeDoneLive observer locks the button during a 60-second countdown. Confirm
 * validates both fields and calls doCheck. Only a true value from checkDoneLive opens
 * BindMobileActivity and closes this screen; false leaves the user here.
 */
package com.obsadex.ringelves.ui.mine.activity

import android.content.Intent
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.ToastUtil
import com.csxm.happinessrings.R
import androidx.lifecycle.lifecycleScope
import unnamed.ActivityCheckMobileBinding
import unnamed.CheckMobileViewModel
import unnamed.InputValidator
import unnamed.countDown
import unnamed.setTextViewUtils

/**
 * 验证账号
 */
class CheckMobileActivity : AdBaseActivity<CheckMobileViewModel, ActivityCheckMobileBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_check_mobile

    override fun statusBarView() = mDataBinding.toolbar.vStatusBar

    /**
     * Holds an empty string when no "Mobile" extra was passed.
     */
    private var mobile: String = ""

    override fun initDataObserver() {
        mViewModel.checkDoneLive.observe(this) {
            if (it) {
                // No "Type" extra is passed, so BindMobileActivity falls back to bindType 0 and
                // shows its new-number hint; finish takes this screen off the back stack.
                startActivity(Intent(requireContext(), BindMobileActivity::class.java))
                finish()
            }
        }
        // 订阅验证码发送成功事件
        mViewModel.sendCodeDoneLive.observe(this) {
            // Unlike the bind screen, no sent flag is kept here, so confirm does not require an
            // earlier send.
            mDataBinding.sendCode.isClickable = false
            ToastUtil.showShort("验证码发送成功")

            // 倒计时逻辑（60秒）
            countDown(
                totalSeconds = 60,
                onTick = { remaining ->
                    mDataBinding.sendCode.text = "${remaining}s"
                },
                onFinish = {
                    mDataBinding.sendCode.text = "发送验证码"
                    mDataBinding.sendCode.isClickable = true
                },
                scope = lifecycleScope
            )
        }
    }

    override fun initVar() {
        super.initVar()
        mobile = intent.getStringExtra("Mobile") ?: ""
    }

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "验证当前账号"
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.etPhone.setText(mobile)
        // The flag passed is true only when no number arrived with the launch intent.
        mDataBinding.etPhone.setTextViewUtils(mobile.isEmpty())

        // 发送验证码点击事件
        mDataBinding.sendCode.setOnClickListener {
            val phone = mDataBinding.etPhone.text?.toString() ?: ""
            if (InputValidator.checkPhone(phone)) {
                mViewModel.doSendCode(phone)
            }
        }

        // 下一步点击事件
        mDataBinding.confirm.setOnClickListener {
            val phone = mDataBinding.etPhone.text?.toString() ?: ""
            val code = mDataBinding.etCode.text?.toString() ?: ""
            // The && short-circuits, so the code is checked only after the number passes; if
            // either check fails, doCheck is not called.
            if (InputValidator.checkPhone(phone) && InputValidator.checkCode(code)) {
                mViewModel.doCheck(phone, code)
            }
        }
    }
}
