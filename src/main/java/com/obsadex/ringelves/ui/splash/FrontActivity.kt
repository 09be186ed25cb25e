/*
 * Shows a looping progress bar while a hot-launch splash is shown in the binding's ad container,
 * and finishes the activity when that splash calls back. Back presses are ignored. On destroy, the
 * loading dialog is closed and the ad container is emptied.
 */
package com.obsadex.ringelves.ui.splash

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.jallenia.base.util.LoadingUtils
import com.csxm.happinessrings.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityFrontSplashBinding
import unnamed.BaseBindingActivity

class FrontActivity : BaseBindingActivity<SplashViewModel, ActivityFrontSplashBinding>() {

    private var adContainer: FrameLayout? = null

    private fun showProgressLoading() {
        lifecycleScope.launch {
            // The loop has no exit of its own. It stops only when lifecycleScope is cancelled as
            // the activity is destroyed.
            while (true) {
                var progress = mDataBinding.loadingLayout.progressBar.progress
                // The bar steps by 5 each second, so 0 becomes 5, 10 and on up to 100, which wraps
                // to 0 and then shows 5. One full cycle takes about 20 seconds.
                if (progress >= 100) {
                    progress = 0
                }
                mDataBinding.loadingLayout.progressBar.progress = progress + 5
                withContext(Dispatchers.Main) {
                    delay(1000)
                }
            }
        }
    }

    override fun initVar() {
    }

    override fun initView() {
        showProgressLoading()
        adContainer = findViewById<View>(R.id.splashAdContainer) as FrameLayout
        // The callback closes this screen once the hot-launch splash reports it is done.
        startHotLaunchSplash(this, mDataBinding.splashAdContainer) { finish() }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_front_splash
    }

    override fun initDataObserver() {

    }

    override fun onDestroy() {
        LoadingUtils.closeDialog()
        // The ad container is emptied before super.onDestroy so no ad views outlive the activity.
        mDataBinding.splashAdContainer.removeAllViews()
        super.onDestroy()
    }

    override fun onBackPressed() {

    }

}
