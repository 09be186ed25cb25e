/*
 * Asks for fine and coarse location permission through PermissionX. When both are granted, it
 * shows a loading dialog and starts a single AMap fix. A successful fix passes the area code, city
 * and coordinates as strings to the caller's callback. A refusal calls refuse instead. The private
 * helpers check the system location providers and open the location settings screen, which
 * handlePermissionResult offers through a dialog.
 */
package com.jallenia.tools.amap

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.jallenia.tools.base.BaseFragment
import com.jallenia.tools.util.LibDialogHelper
import com.jallenia.tools.util.LibLoadingUtils
import com.jallenia.tools.util.LogUtil
import com.jallenia.tools.util.Utils
import com.permissionx.guolindev.PermissionX

/**
 * 定位工具类
 * */
object LibLocationUtil {

    /**
     * 判断定位是否打开（网络定位或GPS定位任一开启即可）
     * */
    private fun isLocationEnabled(): Boolean {
        // Uses the application context, so no activity is needed for the check.
        val locationManager =
            Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val networkProvider = LocationManager.NETWORK_PROVIDER
        val gpsProvider = LocationManager.GPS_PROVIDER
        // True if either provider is on; for example, GPS off and network on still returns true.
        return locationManager.isProviderEnabled(networkProvider) || locationManager.isProviderEnabled(
            gpsProvider
        )
    }

    private fun isGpsEnabled(): Boolean {
        val locationManager =
            Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Unlike isLocationEnabled, this ignores the network provider.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }


    /**
     * 打开GPS定位设置界面
     * */
    private fun openGpsSettings(context: Context) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        context.startActivity(intent)
    }


    /**
     * Silences the lint check; the only caller is requestAMapLocation, and only after both
     * permissions are granted.
     */
    @SuppressLint("MissingPermission")
    private fun startAMapLocation(
        activity: FragmentActivity, result: (
            city_code: String,
            city_Name: String,
            longitude: String,
            latitude: String
        ) -> Unit
    ) {
        // Shown before the provider check, so the disabled branch has to close it again.
        LibLoadingUtils.showLoadingDialog(activity, "定位中")
        if (!isLocationEnabled()) {
            Toast.makeText(
                activity, "定位未开启", Toast.LENGTH_SHORT
            ).show()
            // Closes the dialog it just opened, but the code still goes on to start location
            // below.
            LibLoadingUtils.closeDialog()
        }

        // The trailing lambda is converted to an AMapLocationListener and receives each
        // AMapLocation result as it.
        LibLocalPlaceManager.startAmapLocation(activity) {
            // Closed on every callback, whether the fix succeeded or not.
            LibLoadingUtils.closeDialog()
            //可在其中解析aMapLocation获取相应内容。
            if (it.errorCode == 0) {
                //定位成功，回传地区编码、城市及经纬度
                val cityCode = it.adCode
                val cityName = it.city
                // The coordinates are Doubles turned into text, for example 116.397 becomes
                // "116.397".
                val longitude = it.longitude.toString()
                val latitude = it.latitude.toString()
                // Reached only when errorCode is 0.
                result(
                    cityCode, cityName, longitude, latitude
                )
                LogUtil.d("zfj", "city:" + it.city)
                LogUtil.d("zfj", "adCode:" + it.adCode)
            } else {
                // On any nonzero errorCode, this only logs, and neither result nor refuse is
                // called.
                LogUtil.d("zfj", "请求权限失败")
            }

        }

    }


    /**
     * 请求定位权限并获取当前位置
     * */
    fun requestAMapLocation(
        activity: FragmentActivity, result: (
            city_code: String,
            city_Name: String,
            longitude: String,
            latitude: String
        ) -> Unit, refuse: () -> Unit
    ) {
        // allGranted is true only when both permissions are granted; for example, if the user
        // grants only coarse location, refuse runs.
        PermissionX.init(activity).permissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        ).request { allGranted, _, _ ->
            if (allGranted) {
                //所有权限都通过
                startAMapLocation(activity, result)
            } else {
                //权限未全部授予
                refuse()
            }
        }
    }


    /**
     * 判断是否已授予定位权限
     * */
    fun isLocationPermission(activity: FragmentActivity): Boolean {
        // Requires both permissions, matching the check in requestAMapLocation.
        return PermissionX.isGranted(
            activity, Manifest.permission.ACCESS_FINE_LOCATION
        ) && PermissionX.isGranted(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * 处理权限结果
     * */
    private fun handlePermissionResult(fragment: BaseFragment<*>) {
        if (!isLocationEnabled()) {
            // The first callback does nothing; the second opens the system location source
            // settings.
            LibDialogHelper.showPerMissionLocationDialog(fragment, { }, {
                openGpsSettings(fragment.requireContext())
            })
            // Returns so the second dialog below is not shown as well.
            return
        }

        // This is false both before the first request and after the user has chosen not to be
        // asked again, and in either case the same settings dialog is shown.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                fragment.requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            LibDialogHelper.showPerMissionLocationDialog(fragment, { }, {
                openGpsSettings(fragment.requireContext())
            })
        }
    }
}
