/*
 * Each enum keeps one of AMap's values, and setLocationProtocol does nothing, unlike AMap's.
 */
package com.amap.api.location

/** Stands in for AMap's location options (com.amap.api.location): holds the settings the app makes. */
class AMapLocationClientOption {
    var locationMode = AMapLocationMode.Hight_Accuracy
    var isGpsFirst = false
    var httpTimeOut = 30000L
    var interval = 2000L
    var isNeedAddress = true
    var isOnceLocation = false
    var isOnceLocationLatest = false
    var isSensorEnable = false
    var isWifiScan = true
    var isLocationCacheEnable = true
    var geoLanguage = GeoLanguage.DEFAULT

    enum class AMapLocationMode { Hight_Accuracy }
    enum class AMapLocationProtocol { HTTP }
    enum class GeoLanguage { DEFAULT }

    companion object {
        @JvmStatic
        fun setLocationProtocol(protocol: AMapLocationProtocol) {}
    }
}
