/*
 * Shows the About screen: toolbar title and back button, white toolbar styling when DeviceUtils
 * reports a dark toolbar or dark theme, the version label and the app name. initView applies the
 * styling first, then calls initListener, then fills the text views. initListener wires the
 * user-agreement and privacy rows to open WebViewActivity with an address that carries
 * AppInfo.channel, the contact row to a dialog, and an optional update row to a toast.
 */
package com.obsadex.ringelves.ui.mine.activity

import android.content.Intent
import android.view.View
import com.obsadex.ringelves.ui.web.WebViewActivity
import com.obsadex.ringelves.util.DialogHelper
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.AppInfo
import com.jallenia.tools.util.clickDelay
import com.csxm.happinessrings.R
import com.gyf.immersionbar.ImmersionBar
import unnamed.ActivityAboutBinding
import unnamed.DeviceUtils
import unnamed.dpToPx
import unnamed.parseColorOr

/**
 * 关于
 */
class AboutActivity : AdBaseActivity<BaseViewModel<*>, ActivityAboutBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_about

    override fun statusBarView() = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "关于我们"
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed() }


        // A dark toolbar turns the back icon and title white so they stay readable; this branch
        // leaves the status-bar font as it is.
        if (DeviceUtils.isDarkToolbar()){
            mDataBinding.toolbar.ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_white)
            mDataBinding.toolbar.tvTitle.setTextColor(parseColorOr("#FFFFFF"))
        }
        // Dark theme applies the same white toolbar styling and also asks ImmersionBar for light
        // status-bar text; when both checks are true the icon and colour are simply set twice with
        // the same result.
        if (DeviceUtils.isDarkTheme()){
            mDataBinding.toolbar.ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_white)
            mDataBinding.toolbar.tvTitle.setTextColor(parseColorOr("#FFFFFF"))
            ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init()
        }


        initListener()
        // With versionName "1.2.0" and channel "abc", the short form reads "v 1.2.0 abc", while
        // the long form puts the current-version label before "1.2.0 abc".
        val version = if (DeviceUtils.isShortVersionLabel()) "v " + AppInfo.versionName + " " + AppInfo.channel else "当前版本： " + AppInfo.versionName + " " + AppInfo.channel
        mDataBinding.tvVersion.text = version
        mDataBinding.tvAppName.text = "幸福铃声"
    }

    private fun initListener() {
        dpToPx(3)
        // Both agreement rows pass the page address to WebViewActivity under the "url" extra key,
        // with the install channel appended as the aliasCode query value.
        mDataBinding.userAgreement.setOnClickListener {
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url","https://dashboard.example/service?appId=YOUR_APP_ID&aliasCode=" + AppInfo.channel)
            startActivity(intent)
        }

        mDataBinding.privacyPolicy.setOnClickListener {
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url","https://dashboard.example/policy?appId=YOUR_APP_ID&aliasCode=" + AppInfo.channel)
            startActivity(intent)
        }
        mDataBinding.contactService.setOnClickListener {
            // The contact dialog comes from DialogHelper's shared instance and is bound to this
            // activity.
            DialogHelper.instance.showContactServiceDialog(requireActivity())
        }
        // The update row is looked up by id rather than through the binding and may be absent, so
        // the nullable call skips wiring when the layout lacks it; a tap only reports that the app
        // is current and runs no version check.
        val updateRow: View? = findViewById(R.id.ll_update)
        updateRow?.clickDelay {
            showToast("已是最新版")
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initDataObserver() {}

}
