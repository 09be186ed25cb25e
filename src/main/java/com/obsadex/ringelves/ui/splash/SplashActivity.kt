/*
 * Runs the cold-start splash. initView starts the progress animation and hands this activity to
 * AdSdkHelper as its SplashAdListener. That helper then calls back into showAgreement, onAdInit,
 * onSplashLogged or onStartSplash. onStartSplash waits for a network connection, polling every 200
 * ms behind a loading dialog when offline, and then shows the cold-launch splash after 500 ms.
 * When the splash ends, a tourist login is made if needed before MainActivity opens. onDestroy
 * cancels pending posts and the timer, dismisses the dialogs and releases the ad SDK.
 */
package com.obsadex.ringelves.ui.splash

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.obsadex.ringelves.ui.main.MainActivity
import com.obsadex.ringelves.util.DialogHelper
import com.obsadex.ringelves.util.NetworkStateChecker
import com.obsadex.ringelves.util.UmengEventTracker
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.tools.Tools
import com.csxm.happinessrings.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Timer
import java.util.TimerTask
import unnamed.AccountHolder
import unnamed.ActivitySplashBinding
import unnamed.AdSdkHelper
import unnamed.AgreementHolder
import unnamed.BaseBindingActivity
import unnamed.SplashAdListener

class SplashActivity : BaseBindingActivity<SplashViewModel, ActivitySplashBinding>(),
    SplashAdListener {
    // 广告容器
    private var adContainer: FrameLayout? = null
    private var dialog: Dialog? = null
    private var secondaryDialog: Dialog? = null
    /**
     * The timer is kept in a field so that both NetworkPollTask and onDestroy can cancel it.
     */
    private var networkTimer: Timer? = null

    private fun showColdLaunchSplash() {
        startColdLaunchSplash(this, mDataBinding.splashAdContainer) {
            checkLoginAndProceed()
        }
    }

    private fun showSplashAdOnUi() {
        // This can be reached from the handler post set by NetworkPollTask. runOnUiThread makes
        // sure the splash is started on the main thread.
        runOnUiThread { showColdLaunchSplash() }
    }

    private fun showServerBusy() {
        // Returning early on a destroyed activity keeps the toast and dialog calls from running
        // after the screen is gone.
        if (isDestroyed) return
        runOnUiThread {
            LoadingUtils.closeDialog()
            ToastUtil.showLong("服务器繁忙，请稍后再试")
        }
    }

    private fun showProgressLoading() {
        lifecycleScope.launch {
            while (true) {
                var progress = mDataBinding.loadingLayout.progressBar.progress
                if (progress >= 100) {
                    progress = 0
                }
                // The bar steps by 1 every 100 ms, so one sweep from 0 to 100 takes about 10
                // seconds. At 100 it wraps to 0 and then shows 1.
                mDataBinding.loadingLayout.progressBar.progress = progress + 1
                withContext(Dispatchers.Main) {
                    delay(100)
                }
            }
        }
    }

    private fun startMain() {
        lifecycleScope.launch {
            startActivity(Intent(requireActivity(), MainActivity::class.java))
            // The splash is finished right after MainActivity starts, so Back from main does not
            // return here. The fade transition is applied after finish.
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    private fun initSplashFlow() {
        adContainer = findViewById<View>(R.id.splashAdContainer) as FrameLayout
        // When offline, a loading dialog is shown and polling starts at once, repeating every 200
        // ms until NetworkPollTask sees a connection.
        if (!NetworkStateChecker.isNetworkConnected(this)) {
            LoadingUtils.showLoadingDialog(this, "网络请求中")
            Timer().let {
                networkTimer = it
                it.schedule(NetworkPollTask(this), 0, 200)
            }
        } else {
            // When online, the same 500 ms delay as the polling path comes before the splash.
            mHandler.postDelayed({ this.showSplashAdOnUi() }, 500)
        }
    }

    private fun checkLoginAndProceed() {
        val loggedIn = AccountHolder.isLoggedIn()
        // Without a login, a tourist registration runs first. Success opens main. Failure only
        // shows the busy toast and leaves the user on the splash.
        if (!loggedIn) {
            mViewModel.login({ startMain() }) { showServerBusy() }
        } else {
            startMain()
        }
    }

    override fun onAdInit() {
        Tools.setAdInit()
        ProjectConfig.config.setIsInitialized()
    }

    override fun onSplashLogged() {
        UmengEventTracker.logEvent("launch_splash")
    }

    override fun showAgreement() {
        // Both branches differ only in the dialog shown. On accept, each stores has_show_agreement
        // as true, dismisses dialog, starts the ad SDK with this listener and runs the privacy
        // setup.
        if (AgreementHolder.useAgreementDialog()) {
            DialogHelper.showAgreementDialog(this, true) {
                MMKVUtil.save("has_show_agreement", true)
                dialog?.dismiss()
                AdSdkHelper.initAfterAgreement(application, this as SplashAdListener)
                Tools.initPrivacy(application)
            }
        } else {
            DialogHelper.showPermissionAgreementDialog(this, true) {
                MMKVUtil.save("has_show_agreement", true)
                dialog?.dismiss()
                AdSdkHelper.initAfterAgreement(application, this as SplashAdListener)
                Tools.initPrivacy(application)
            }
        }
    }

    // Polls the network state until it is available, then continues with the splash ad
    private class NetworkPollTask(private val activity: SplashActivity) : TimerTask() {
        override fun run() {
            // run executes on the Timer's thread. Once connected, the dialog is closed, this task
            // and its timer are cancelled, and the splash is posted through mHandler with the same
            // 500 ms delay.
            if (NetworkStateChecker.isNetworkConnected(activity)) {
                LoadingUtils.closeDialog()
                cancel()
                activity.networkTimer?.cancel()
                activity.mHandler.postDelayed({ activity.showSplashAdOnUi() }, 500)
            }
        }
    }

    override fun onStartSplash() {
        initSplashFlow()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initView() {
        mDataBinding.loadingLayout.loadingText.text = "正在加载中..."
        showProgressLoading()
        AdSdkHelper.start(application, this as SplashAdListener)
    }

    override fun initDataObserver() {

    }

    override fun onDestroy() {
        // Removing all handler callbacks drops any pending delayed splash post, so it cannot fire
        // after destroy.
        mHandler.removeCallbacksAndMessages(null)
        LoadingUtils.closeDialog()
        mDataBinding.splashAdContainer.removeAllViews()
        dialog?.dismiss()
        secondaryDialog?.dismiss()
        networkTimer?.cancel()
        AdSdkHelper.release()
        super.onDestroy()
    }

    override fun onBackPressed() {

    }

    companion object {
    }
}
