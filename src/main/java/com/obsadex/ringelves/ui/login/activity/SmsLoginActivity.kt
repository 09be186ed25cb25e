/*
 * Phone-number and SMS-code login screen. initView builds an agreement line with two clickable,
 * theme-colored links and connects the agreement, login and send-code taps to their handlers. A
 * send-code tap must pass a debounce, a check that no countdown is running and a phone check
 * before the view model is asked for a code. Each sendSmsResult emission starts a countdown that
 * relabels the button once per second and blocks resending until it ends. Login needs the
 * agreement flag, a non-empty code and a valid phone, in that order. Each loginResult emission
 * opens MainActivity.
 */
package com.obsadex.ringelves.ui.login.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import com.obsadex.ringelves.ui.main.MainActivity
import com.obsadex.ringelves.ui.web.WebViewActivity
import com.obsadex.ringelves.util.DialogHelper
import com.obsadex.ringelves.util.setOnClickDelayListener
import com.jallenia.base.config.AppInfo
import com.jallenia.base.util.ToastUtil
import com.csxm.happinessrings.R
import java.util.regex.Pattern
import unnamed.ActivitySmsLoginBinding
import unnamed.BaseBindingActivity
import unnamed.DeviceUtils
import unnamed.SmsLoginViewModel
import unnamed.TextViewUtils
import unnamed.build
import unnamed.appendClickable
import unnamed.appendText
import unnamed.buildSpan
import unnamed.getColorRes

class SmsLoginActivity : BaseBindingActivity<SmsLoginViewModel, ActivitySmsLoginBinding>() {
    
    /**
     * Set by toggleAgreement or by the consent dialog callback; login is refused while it is
     * false.
     */
    private var agreeChecked = false
    /**
     * Time of the last send-code tap in milliseconds; it starts at 0, so the first tap always gets
     * past the 500 ms debounce.
     */
    private var lastSendTime = 0L
    /**
     * True from a send result until the countdown reaches zero; while true, taps do not request
     * another code.
     */
    private var codeSent = false
    /**
     * Stays at 60 while idle; any lower value means a countdown is running, which blocks sending.
     */
    private var countdown = 60
    
    override fun getLayoutId(): Int = R.layout.activity_sms_login
    
    /**
     * Hands the toolbar's status-bar view to the base class.
     */
    override fun statusBarView(): View? = mDataBinding.toolbar.vStatusBar
    
    override fun initView() {
        // 标题
        mDataBinding.toolbar.tvTitle.text = ""
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        
        // 返回按钮图标
        if (DeviceUtils.isDarkTheme()) {
            mDataBinding.toolbar.ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_white)
        }
        
        // 用户协议勾选
        mDataBinding.tvAgreement.text = buildSpan {
            if (DeviceUtils.isEmeraldTheme()) {
                appendText("已阅读并同意")
            } else {
                appendText("我已阅读并同意")
            }
            // The first matching theme check picks the link color, so the branch order decides the
            // color for a device that matches more than one theme; any other theme falls back to
            // colorTheme.
            appendClickable("《用户协议》") {
                color(
                    when {
                        DeviceUtils.isTealTheme() -> Color.parseColor("#28C59B")
                        DeviceUtils.isGreenTheme() -> Color.parseColor("#FF0EBD05")
                        DeviceUtils.isEmeraldTheme() -> Color.parseColor("#00BE6F")
                        DeviceUtils.isLightGreenTheme() -> Color.parseColor("#70DA97")
                        DeviceUtils.isBlueTheme() -> Color.parseColor("#0061FF")
                        DeviceUtils.isDarkTheme() -> Color.parseColor("#70DA97")
                        DeviceUtils.isMintTheme() -> Color.parseColor("#70DA97")
                        DeviceUtils.isPinkTheme() -> Color.parseColor("#FA27FD")
                        DeviceUtils.isAzureTheme() -> Color.parseColor("#2979FF")
                        DeviceUtils.isIndigoTheme() -> Color.parseColor("#5B6AF9")
                        DeviceUtils.isCyanTheme() -> Color.parseColor("#0EF3E2")
                        else -> getColorRes(R.color.colorTheme)
                    }
                )
                onClick {
                    val url = "https://portal.example/service?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}"
                    WebViewActivity.start(requireActivity(), url)
                }
            }
            appendText("和")
            // Uses the same color rules as the first link; only the opened URL differs.
            appendClickable("《隐私政策》") {
                color(
                    when {
                        DeviceUtils.isTealTheme() -> Color.parseColor("#28C59B")
                        DeviceUtils.isGreenTheme() -> Color.parseColor("#FF0EBD05")
                        DeviceUtils.isEmeraldTheme() -> Color.parseColor("#00BE6F")
                        DeviceUtils.isLightGreenTheme() -> Color.parseColor("#70DA97")
                        DeviceUtils.isBlueTheme() -> Color.parseColor("#0061FF")
                        DeviceUtils.isDarkTheme() -> Color.parseColor("#70DA97")
                        DeviceUtils.isMintTheme() -> Color.parseColor("#70DA97")
                        DeviceUtils.isPinkTheme() -> Color.parseColor("#FA27FD")
                        DeviceUtils.isAzureTheme() -> Color.parseColor("#2979FF")
                        DeviceUtils.isIndigoTheme() -> Color.parseColor("#5B6AF9")
                        DeviceUtils.isCyanTheme() -> Color.parseColor("#0EF3E2")
                        else -> getColorRes(R.color.colorTheme)
                    }
                )
                onClick {
                    val url = "https://portal.example/policy?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}"
                    WebViewActivity.start(requireActivity(), url)
                }
            }
        }.build()
        
        // Tapping anywhere on the agreement text flips the check state and its icon.
        mDataBinding.tvAgreement.setOnClickListener { toggleAgreement(it) }

        // Clickable spans only receive taps with this movement method; the transparent highlight
        // hides the tap highlight on the links.
        mDataBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mDataBinding.tvAgreement.highlightColor = Color.TRANSPARENT

        mDataBinding.tvLogin.setOnClickListener { onLoginClick(it) }
        
        // 初始化发送验证码按钮
        initListener()
    }
    
    /**
     * Flips agreeChecked and swaps the start drawable; when both the green and cool theme checks
     * are true, the green icon is used.
     */
    private fun toggleAgreement(view: View) {
        agreeChecked = !agreeChecked
        if (agreeChecked){
            TextViewUtils.setStartDrawable(mDataBinding.tvAgreement,
                when{
                    DeviceUtils.isGreenTheme() ->{
                        R.drawable.icon_confirm_select_green
                    }
                    DeviceUtils.isCoolTheme() ->{
                        R.drawable.icon_confirm_select_cool
                    }
                    else -> {
                        R.drawable.icon_confirm_select
                    }
                })
        }else{
            TextViewUtils.setStartDrawable(mDataBinding.tvAgreement, R.drawable.icon_confirm_default)
        }
    }
    
    private fun onLoginClick(view: View) {
        if (!agreeChecked) {
            // On these themes an unchecked agreement opens a dialog whose callback only ticks the
            // box, so login does not go on and the user must tap again.
            if (DeviceUtils.isConsentDialogTheme() || DeviceUtils.isGreenTheme()) {
                DialogHelper.instance.showWechatLoginTipsDialog(this) {
                    agreeChecked = true
                    TextViewUtils.setStartDrawable(mDataBinding.tvAgreement,
                        when{
                            DeviceUtils.isGreenTheme() ->{
                                R.drawable.icon_confirm_select_green
                            }
                            DeviceUtils.isCoolTheme() ->{
                                R.drawable.icon_confirm_select_cool
                            }
                            else -> {
                                R.drawable.icon_confirm_select
                            }
                        })
                }
            } else {
                ToastUtil.showShort("请先勾选同意相关协议")
            }
            return
        }
        
        // The code is only checked for emptiness; the phone is checked after it.
        if (mDataBinding.etCode.text.toString().isEmpty()) {
            ToastUtil.showShort("请输入验证码")
            return
        }
        
        if (isValidPhone(mDataBinding.etPhone.text.toString())) {
            mViewModel.login(mDataBinding.etPhone.text.toString(), mDataBinding.etCode.text.toString())
        } else {
            ToastUtil.showShort("请输入正确的手机号")
        }
    }
    
    private fun initListener() {
        mDataBinding.tvSendSms.setOnClickDelayListener {
            // 防抖
            if (System.currentTimeMillis() - lastSendTime < 500) {
                lastSendTime = System.currentTimeMillis()
                return@setOnClickDelayListener
            }
            lastSendTime = System.currentTimeMillis()
            
            // 如果正在倒计时，不处理
            if (countdown < 60) {
                return@setOnClickDelayListener
            }
            
            if (!isValidPhone(mDataBinding.etPhone.text.toString())) {
                ToastUtil.showShort("请输入正确的手机号")
                return@setOnClickDelayListener
            }
            
            // No request is made while a code counts as sent.
            if (!codeSent) {
                mViewModel.sendSmsCode(mDataBinding.etPhone.text.toString())
            }
        }
    }
    
    @SuppressLint("SetTextI18n")
    private fun updateCountdown() {
        // The first call shows 60S and leaves 59, then one step per second runs down to 1S; the
        // call after that sees 0, restores the label and resets countdown to 60 and codeSent to
        // false, about 60 seconds after the send.
        if (countdown == 0) {
            mDataBinding.tvSendSms.text = "获取"
            codeSent = false
            countdown = 60
        } else {
            mDataBinding.tvSendSms.text = "${countdown}S"
            countdown--
            mDataBinding.tvSendSms.postDelayed({ updateCountdown() }, 1000)
        }
    }
    
    private fun isValidPhone(phone: String): Boolean {
        // Requires exactly 11 digits starting with 13 to 19: 13812345678 passes, while 12812345678
        // and 1381234567 fail.
        if (phone.isNotEmpty() && phone.length == 11) {
            val pattern = "^(13|14|15|16|17|18|19)\\d{9}$"
            return Pattern.compile(pattern).matcher(phone).matches()
        }
        return false
    }
    
    override fun initDataObserver() {
        // Runs on each emission without reading its value: it starts the countdown, marks the code
        // as sent and makes the code field focusable and focused.
        mViewModel.sendSmsResult().observe(this) { success ->
            // 发送验证码成功
            updateCountdown()
            codeSent = true
            mDataBinding.etCode.isFocusable = true
            mDataBinding.etCode.isFocusableInTouchMode = true
            mDataBinding.etCode.requestFocus()
        }
        
        mViewModel.loginResult().observe(this) { success ->
            // 登录成功，跳转到首页
            val intent = Intent(this, MainActivity::class.java)
            // Opens MainActivity in a new task; this activity is not finished here.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }
}
