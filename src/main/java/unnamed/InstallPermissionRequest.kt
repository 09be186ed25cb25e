/*
 * Handles REQUEST_INSTALL_PACKAGES as one link in a permission chain. request() calls finish() and
 * passes control on unless three things hold: install permission is needed, both the device and
 * minSdkVersion are Android 8 (O) or newer, and the app cannot yet request installs. When no
 * callback is set it also just finishes. Otherwise it hands the permission and requestChain() to
 * the rationale callback or to the plain callback, and onGranted reports back to the builder.
 */
package unnamed

import android.Manifest
import android.os.Build

/**
 * @desc 安装权限请求
 */
class InstallPermissionRequest(permissionBuilder: PermissionBuilder) :
    BasePermissionRequest(permissionBuilder) {


    override fun request() {
        //需要申请安装权限且系统与应用版本均在Android 8以上
        if (permissionBuilder.needsInstallPermission() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && permissionBuilder.minSdkVersion() >= Build.VERSION_CODES.O) {
            val canInstallApps: Boolean? =
                permissionBuilder.activity.packageManager.canRequestPackageInstalls()//具有安装权限
            // The nullable result is compared with == true, so null counts as not granted.
            if (canInstallApps == true) {
                //下一个Chain责任节点
                finish()
                return
            }
            //没回调 则忽略此链
            if (permissionBuilder.callback == null && permissionBuilder.callbackWithRationale == null) {
                finish()
                return
            }
            val permissions = listOf(Manifest.permission.REQUEST_INSTALL_PACKAGES)
            val callbackWithRationale = permissionBuilder.callbackWithRationale
            // The rationale callback comes first. The !! below holds because the check above
            // finishes when both callbacks are null.
            if (callbackWithRationale != null) {
                //显示自定义 安装权限说明
                callbackWithRationale.showRationale(requestChain(), permissions, true)

            } else {
                //申请安装权限
                permissionBuilder.callback!!.showRequest(requestChain(), permissions)
            }
        } else {
            //下一个Chain责任节点
            finish()
        }
    }

    override fun onGranted(permissions: MutableList<String>) {
        // The builder is told this request was granted.
        permissionBuilder.notifyGranted(this)
    }

    companion object {


    }


}
