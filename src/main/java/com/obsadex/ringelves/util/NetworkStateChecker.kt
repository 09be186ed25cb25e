/*
 * Reports whether the device has a connected active network, using the connectivity service's
 * active network info; callers need the network-state permission.
 */
package com.obsadex.ringelves.util

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.annotation.RequiresPermission

/**
 * 判断网络连接状态。
 */
object NetworkStateChecker {

    /**
     * 获取 NetworkInfo 对象
     */
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    private fun getActiveNetworkInfo(context: Context): NetworkInfo? {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo
    }

    /**
     * 判断网络是否连接
     */
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    fun isNetworkConnected(context: Context): Boolean {
        val info = getActiveNetworkInfo(context)
        // No active network gives null and counts as offline, as does a network that is present
        // but not connected.
        return info != null && info.isConnected
    }
}
