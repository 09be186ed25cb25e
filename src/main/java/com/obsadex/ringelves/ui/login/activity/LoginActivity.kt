/*
 * Runs the login screen, where WeChat sign-in is gated on an agreement checkbox drawn as the
 * agreement text's left icon. initView builds that text with two tappable links in a
 * theme-dependent color and flips the local agreed flag on each tap. It also wires the WeChat and
 * SMS buttons. WeChat authorization is requested through WXWrapper with "login", and its result
 * comes back as a WeChatAuthEvent on the main thread. A usable code is passed to the view model's
 * getWechatToken, and the screen closes when the view model emits onFinishEvent.
 */
package com.obsadex.ringelves.ui.login.activity

import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import com.obsadex.ringelves.event.WeChatAuthEvent
import com.obsadex.ringelves.ui.web.WebViewActivity
import com.obsadex.ringelves.util.DialogHelper
import com.obsadex.ringelves.util.WXWrapper
import com.jallenia.base.config.AppInfo
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.ToastUtil
import com.csxm.happinessrings.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityLoginBinding
import unnamed.BaseBindingActivity
import unnamed.DeviceUtils
import unnamed.LoginViewModel
import unnamed.getColorRes
import unnamed.gone
import unnamed.setDrawableLeft
import unnamed.build
import unnamed.span
import unnamed.text
import unnamed.visible

/**
 * 登录
 */
class LoginActivity : BaseBindingActivity<LoginViewModel, ActivityLoginBinding>() {
    /**
     * Starts false for each new instance. A tap on the agreement text toggles it, and confirming
     * the WeChat tips dialog forces it true. Only the WeChat button checks it; SMS login does not.
     */
    private var agreed = false
    /**
     * Returns true so the base class is asked to register for events; onEventMainThread depends on
     * that registration to receive WeChatAuthEvent.
     */
    override fun regEvent() = true

    override fun initDataObserver() {
        // Any emission finishes the activity; the emitted value is not read.
        mViewModel.onFinishEvent.observe(this) {
            finish()
        }
    }

    override fun initView() {
        mDataBinding.apply {
            toolbar.apply {
                ivBack.setOnClickListener {
                    onBackPressed()
                }
                // White-back themes swap in a white back arrow; every other theme keeps the
                // layout's icon.
                if (DeviceUtils.isWhiteBackTheme()) {
                    ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_white)
                }
                tvTitle.text = ""
            }

            // Builds the text as a prefix, the first link, "和", then the second link, and assigns
            // the result of build().
            tvAgreement.text = span {
                // The emerald theme drops "我" from the prefix.
                if (DeviceUtils.isEmeraldTheme()){
                    text("已阅读并同意")
                }else{
                    text("我已阅读并同意")
                }

                span("《用户协议》") {
                    // The first matching theme check wins, so order matters: a device passing both
                    // the teal and green checks gets #28C59B. Light green, white-back and mint
                    // share one color, and no match falls back to the colorTheme resource.
                    textColor = if (DeviceUtils.isTealTheme()) {
                        Color.parseColor("#28C59B")
                    } else if (DeviceUtils.isGreenTheme()) {
                        Color.parseColor("#FF0EBD05")
                    } else if (DeviceUtils.isEmeraldTheme()) {
                        Color.parseColor("#00BE6F")
                    } else if (DeviceUtils.isPinkTheme()) {
                        Color.parseColor("#FF1FFF")
                    } else if (DeviceUtils.isLightGreenTheme()) {
                        Color.parseColor("#70DA97")
                    }  else if (DeviceUtils.isBlueTheme()) {
                        Color.parseColor("#0061FF")
                    } else if (DeviceUtils.isWhiteBackTheme()) {
                        Color.parseColor("#70DA97")
                    }else if (DeviceUtils.isMintTheme()) {
                        Color.parseColor("#70DA97")
                    }else if (DeviceUtils.isSkyBlueTheme()) {
                        Color.parseColor("#2979FF")
                    }else if (DeviceUtils.isIndigoTheme()) {
                        Color.parseColor("#5B6AF9")
                    }else if (DeviceUtils.isCyanTheme()) {
                            Color.parseColor("#0EF3E2")
                    } else {
                        getColorRes(R.color.colorTheme)
                    }
                    //设置点击事件
                    onClick = {
                        WebViewActivity.start(
                            requireActivity(),
                            "https://dashboard.company.example/service?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}"
                        )
                    }
                }
                text("和")
                // Repeats the same theme color chain as the first link, so any color change has to
                // be made in both places.
                span("《隐私政策》") {
                    textColor = if (DeviceUtils.isTealTheme()) {
                        Color.parseColor("#28C59B")
                    } else if (DeviceUtils.isGreenTheme()) {
                        Color.parseColor("#FF0EBD05")
                    } else if (DeviceUtils.isEmeraldTheme()) {
                        Color.parseColor("#00BE6F")
                    } else if (DeviceUtils.isPinkTheme()) {
                        Color.parseColor("#FF1FFF")
                    } else if (DeviceUtils.isLightGreenTheme()) {
                        Color.parseColor("#70DA97")
                    }  else if (DeviceUtils.isBlueTheme()) {
                        Color.parseColor("#0061FF")
                    }  else if (DeviceUtils.isWhiteBackTheme()) {
                            Color.parseColor("#70DA97")
                    }  else if (DeviceUtils.isMintTheme()) {
                            Color.parseColor("#70DA97")
                    }else if (DeviceUtils.isSkyBlueTheme()) {
                        Color.parseColor("#2979FF")

                    }else if (DeviceUtils.isIndigoTheme()) {
                        Color.parseColor("#5B6AF9")

                    }else if (DeviceUtils.isCyanTheme()) {
                            Color.parseColor("#0EF3E2")
                    } else {
                        getColorRes(R.color.colorTheme)
                    }
                    //设置点击事件
                    onClick = {
                        WebViewActivity.start(
                            requireActivity(),
                            "https://dashboard.company.example/policy?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}"
                        )
                    }
                }
            }
                .build()

            tvAgreement.setOnClickListener {
                agreed = !agreed
                // On checking, the green icon is tested before the cool one, so green wins if both
                // themes match; the unchecked state has no green variant.
                tvAgreement.setDrawableLeft(
                    if (agreed){
                        if (DeviceUtils.isGreenTheme()) R.drawable.icon_confirm_select_green
                        else if (DeviceUtils.isCoolTheme()) R.drawable.icon_confirm_select_cool
                        else R.drawable.icon_confirm_select
                    }
                     else{
                        if (DeviceUtils.isCoolTheme()) R.drawable.icon_confirm_default_cool
                        else R.drawable.icon_confirm_default
                    }
                ) }
            // The spans' onClick handlers only react to touches when LinkMovementMethod is set,
            // and the transparent highlight hides the press background behind a link.
            tvAgreement.movementMethod = LinkMovementMethod.getInstance()
            tvAgreement.highlightColor = Color.TRANSPARENT;

            // The button is hidden by config, but its click listener below is attached in either
            // case.
            if (ProjectConfig.config.showWechat()) btWxLogin.visible()
            else btWxLogin.gone()
            btWxLogin.setOnClickListener {
                // There are three outcomes: if agreed, auth is requested right away; on the listed
                // themes, a tips dialog appears instead; otherwise only a toast is shown and
                // nothing is sent.
                if (agreed) {
                    WXWrapper(requireContext()).sendAuthRequest("login")
                } else if (DeviceUtils.isWechatTipsTheme() || DeviceUtils.isIndigoTheme() || DeviceUtils.isGreenTheme() || DeviceUtils.isLoginTipsTheme()){
                    //未勾选协议时弹窗提示，确认后自动勾选并发起授权
                    DialogHelper.instance.showWechatLoginTipsDialog(this@LoginActivity){agreed = true
                        // Mirrors the checked branch of the toggle, so a dialog-confirmed
                        // agreement looks the same as a manual tick.
                        val drawableRes = if (DeviceUtils.isGreenTheme()) R.drawable.icon_confirm_select_green
                        else if (DeviceUtils.isCoolTheme()) R.drawable.icon_confirm_select_cool
                        else R.drawable.icon_confirm_select
                        tvAgreement.setDrawableLeft(drawableRes)
                        // A fresh WXWrapper is built for each request, the same way as in the
                        // direct path.
                        WXWrapper(requireContext()).sendAuthRequest("login")}
                } else {
                    ToastUtil.showShort("请先勾选同意相关协议")
                }
            }

            // SMS login opens without checking agreed.
            smsLoginBtn.setOnClickListener {
                startActivity(Intent(requireContext(), SmsLoginActivity::class.java))
            }
        }
    }

    /**
     * 微信登录状态接收回传
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WeChatAuthEvent) {
        // An empty code is dropped, and so is any event whose type is not 1, so only a login
        // result with a code reaches getWechatToken.
        if (event.code.isNotEmpty() && event.type == 1) {
            //微信登录回调
            mViewModel.getWechatToken(event.code)
        }
    }


    override fun getLayoutId() = R.layout.activity_login

    /**
     * Hands the toolbar's status-bar spacer view to the base class.
     */
    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar

    }
}
