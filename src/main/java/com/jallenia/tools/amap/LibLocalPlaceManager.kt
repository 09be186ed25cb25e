/*
 * Keeps one shared LibAmapManager for the process and starts location in the order it needs:
 * create the client, attach the listener, then start.
 */
package com.jallenia.tools.amap

import android.content.Context
import com.amap.api.location.AMapLocationListener

/**
 * 地址管理器
 * */
object LibLocalPlaceManager {

    /**
     * Created on first use and kept for the life of the process.
     */
    private val amapManager by lazy {
        LibAmapManager()
    }

    /**
     * 销毁定位
     * */
    fun destroyLocation() {
        // Throws if startAmapLocation has never run, since the manager's client is still
        // uninitialized.
        amapManager.destroyLocation()
    }

    /**
     * 初始化并开始高德地图定位
     * */
    fun startAmapLocation(appContext: Context, locationListener: AMapLocationListener) {
        // Each call builds a fresh client, so destroyLocation reaches only the latest one.
        amapManager.initAMapLocation(appContext)
        amapManager.setLocationListener(locationListener)
        amapManager.startLocation()
    }

}
