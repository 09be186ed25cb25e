package com.amap.api.location

import android.location.Location

/**
 * Stands in for AMap's location result (com.amap.api.location). errorCode 0 means a fix; the
 * stand-in client only ever reports errors, so adCode and city stay empty.
 */
class AMapLocation(val errorCode: Int) : Location("amap") {
    val adCode: String = ""
    val city: String = ""
}
