/*
 * Writes each action name to the log with a prefix, then reports it as a MobclickAgent event
 * labelled with the app channel.
 */
package com.obsadex.ringelves.util

import com.jallenia.base.config.AppInfo
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.Utils
import com.umeng.analytics.MobclickAgent

/**
 * 友盟统计事件
 */
object UmengEventTracker {
    fun logEvent(
        action: String,

        ) {
        LogUtil.e("opq-umeng-$action")
        MobclickAgent.onEvent(Utils.getApp(), action, AppInfo.channel)

    }

}
