/*
 * Lets the user type a new password twice, with a show/hide toggle on each field. It sends the
 * password to SetPasswordViewModel only when both entries pass InputValidator and match. initView
 * wires the click listeners. initDataObserver watches the view model's result, and a true result
 * shows a success toast and closes the screen.
 */
package com.obsadex.ringelves.ui.mine.activity

import android.view.View
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.ToastUtil
import com.csxm.happinessrings.R
import unnamed.ActivitySetPasswordBinding
import unnamed.InputValidator
import unnamed.SetPasswordViewModel
import unnamed.TextViewUtils

/**
 * 设置密码
 */
class SetPasswordActivity : AdBaseActivity<SetPasswordViewModel, ActivitySetPasswordBinding>() {

    /**
     * Both fields start hidden, and each flag tracks only its own field, so the two toggles work
     * independently.
     */
    private var passwordVisible1 = false
    private var passwordVisible2 = false

    override fun getLayoutId(): Int = R.layout.activity_set_password

    override fun initView() {
        mDataBinding.apply {
            toolbar.tvTitle.text = "设置密码"
            toolbar.ivBack.setOnClickListener { onBackClick(it) }
            toggleVisibility1.setOnClickListener { togglePassword1Visibility(this, it) }
            toggleVisibility2.setOnClickListener { togglePassword2Visibility(this, it) }
            btnSubmit.setOnClickListener { submitPassword(this, it) }
        }
    }

    override fun initDataObserver() {
        mViewModel.result.observe(this) { handlePasswordResult(it) }
    }

    /**
     * A false result is ignored here, so the screen stays open with the typed text still in place.
     */
    private fun handlePasswordResult(success: Boolean) {
        if (success) {
            ToastUtil.showShort("密码设置成功")
            finish()
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * Flips the flag first, then uses the open-eye icon and visible text when the flag is now
     * true, and the hidden icon and masked text otherwise.
     */
    private fun togglePassword1Visibility(binding: ActivitySetPasswordBinding, view: View) {
        passwordVisible1 = !passwordVisible1
        binding.toggleVisibility1.setImageResource(if (passwordVisible1) R.drawable.icon_common_pwd_open else R.drawable.icon_common_pwd_hide)
        TextViewUtils.setPasswordVisible(binding.etPassword1, passwordVisible1)
    }

    private fun togglePassword2Visibility(binding: ActivitySetPasswordBinding, view: View) {
        passwordVisible2 = !passwordVisible2
        binding.toggleVisibility2.setImageResource(if (passwordVisible2) R.drawable.icon_common_pwd_open else R.drawable.icon_common_pwd_hide)
        TextViewUtils.setPasswordVisible(binding.etPassword2, passwordVisible2)
    }

    private fun submitPassword(binding: ActivitySetPasswordBinding, view: View) {
        // Null field text becomes an empty string, so the checks below always receive a String.
        val pass1 = binding.etPassword1.text?.toString().orEmpty()
        val pass2 = binding.etPassword2.text?.toString().orEmpty()
        // Each entry must pass the check, given its own prompt text, before the two are compared;
        // the first failure ends the submit.
        if (!InputValidator.isNotPlaceholder(pass1, "请输入密码")) return
        if (!InputValidator.isNotPlaceholder(pass2, "请再次输入密码")) return
        // Only matching entries reach doCheck. For example, "abc" and "abd" show the mismatch
        // toast and nothing is sent.
        if (pass1 == pass2) {
            mViewModel.doCheck(pass1, pass2)
        } else {
            ToastUtil.showShort("两次密码输入不一致")
        }
    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

}
