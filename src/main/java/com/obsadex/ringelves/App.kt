/*
 * Sets up shared libraries, the downloader and the charging-sound receiver once per process. It
 * also exposes the application through App.instance.
 */
package com.obsadex.ringelves

import android.app.Application
import com.jallenia.base.util.Utils
import com.obsadex.ringelves.receiver.ChargeSoundManager
import com.obsadex.ringelves.util.DownLoadManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.AdSdkManager
import unnamed.ToastUtils

/**
 * The application: hands itself to the maker's libraries (Utils, toasts) and sets up the
 * downloader and the charging-sound receiver before any screen runs.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first in onCreate; instance is lateinit, so reading it before this line throws.
        instance = this
        Utils.init(this)
        ToastUtils.init(this)
        DownLoadManager.initialize(this)
        ChargeSoundManager.registerReceiver(this)
        // A global default: every SmartRefreshLayout built after this line gets a ClassicsFooter.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    /** The ad platform has put this device on its black list (AdSdkManager's stored flag). */
    fun isShowBlackAd(): Boolean = AdSdkManager.isBlackAd2()

    companion object {
        lateinit var instance: App
            private set
    }
}
