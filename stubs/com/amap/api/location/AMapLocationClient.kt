/*
 * Ignores its options, and stopLocation does nothing, unlike AMap's client.
 */
package com.amap.api.location

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Stands in for AMap's location client (com.amap.api.location). There is no AMap service here,
 * so each startLocation reports one failed location (AMap's error 6, no fix) to the listener on
 * the main thread.
 */
class AMapLocationClient(context: Context) {
    private var listener: AMapLocationListener? = null

    fun setLocationOption(option: AMapLocationClientOption) {}

    fun setLocationListener(listener: AMapLocationListener) {
        this.listener = listener
    }

    fun startLocation() {
        Handler(Looper.getMainLooper()).post { listener?.onLocationChanged(AMapLocation(6)) }
    }

    fun stopLocation() {}

    fun onDestroy() {
        listener = null
    }
}
