package com.umeng.analytics

import android.content.Context

/** Stands in for umeng analytics (com.umeng.analytics.MobclickAgent): events go nowhere. */
object MobclickAgent {
    @JvmStatic
    fun onEvent(context: Context, eventId: String, label: String) {}
}
