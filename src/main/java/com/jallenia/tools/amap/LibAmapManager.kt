/*
 * Wraps one AMap location client set up with a fixed option set. initAMapLocation must run first,
 * because it creates the client and options held in the lateinit fields. Setting the listener,
 * starting, stopping and destroying all act on that client, and each throws
 * UninitializedPropertyAccessException if called earlier. The options ask for a single
 * high-accuracy fix that includes an address.
 */
package com.jallenia.tools.amap

import android.content.Context
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

/**
 * 高德地图定位
 */
class LibAmapManager {
    /**
     * Assigned only in initAMapLocation, and replaced by a new client on each call to it.
     */
    private lateinit var locationClient: AMapLocationClient
    private lateinit var locationOption: AMapLocationClientOption


    /**
     * Builds a new option object on each call; the timeout is 30000 ms and the interval is 2000
     * ms.
     */
    private fun getDefaultOption() = AMapLocationClientOption().apply {

        //设置定位模式
        locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //是否优先使用GPS定位
        isGpsFirst = false
        //设置网络请求超时时间
        httpTimeOut = 30000
        //设置定位间隔
        interval = 2000
        //设置是否返回地址信息
        isNeedAddress = true
        //是否单次定位
        isOnceLocation = true
        //单次定位时是否等待获取最近的定位结果
        isOnceLocationLatest = true
        // 设置定位协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        // 设置是否使用传感器
        this.isSensorEnable = true
        // 设置是否开启wifi扫描
        this.isWifiScan = true
        //设置是否使用缓存定位
        this.isLocationCacheEnable = true
        // 设置语言
        geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT
    }


    /**
     * 销毁定位
     * */
    fun destroyLocation() {
        // After this, initAMapLocation must run again to get a new client before the other methods
        // are used.
        locationClient.onDestroy()
    }

    /**
     * 初始化定位
     */
    fun initAMapLocation(appContext: Context) {
        //初始化定位客户端
        locationClient = AMapLocationClient(appContext)
        //初始化AMapLocationClientOption对象
        locationOption = getDefaultOption()
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption)
    }

    /**
     * 设置定位监听
     * */
    fun setLocationListener(listener: AMapLocationListener) {
        //设置定位回调监听
        locationClient.setLocationListener(listener);
    }

    /**
     * 开始定位
     * */
    fun startLocation() {
        //启动定位
        locationClient.startLocation()
    }

    /**
     * 停止定位
     * */
    fun stopLocation() {
        //停止定位
        locationClient.stopLocation()
    }

}
