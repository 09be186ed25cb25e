/*
 * Checks whether runtime and special permissions are held, and starts the PermissionX requests or
 * system settings pages that grant them, using the application context from Utils.app unless a
 * caller passes its own Activity or Context. Checks tied to an API level report true below that
 * level. Runtime permissions go through PermissionX requests. Overlay and write-settings access
 * can only be granted on settings pages, which the open methods launch without returning a result,
 * so callers check again with the has and can methods afterwards.
 */
package com.obsadex.ringelves.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.jallenia.base.util.RomUtil
import com.jallenia.base.util.Utils
import java.lang.reflect.Method
import com.permissionx.guolindev.callback.RequestCallback
import com.permissionx.guolindev.PermissionX

object PermissionUtil {
    // 检查基础权限
    fun hasBasicPermissions():Boolean{
        // This is a subset of hasAllPermissions, which also checks storage, write-settings and
        // phone state, so whenever hasAllPermissions is true this is true too.
        return hasStoragePermission()&&canWriteSettings()&&hasPhoneStatePermission()
    }
    fun hasAllPermissions(): Boolean {
      // True only when every runtime permission that requestCallPermissions asks for is granted
      // and both settings-page permissions are on; answer-call counts as granted below API 26.
      return  PermissionX.isGranted(Utils.app, Manifest.permission.READ_PHONE_STATE) &&
          PermissionX.isGranted(Utils.app, Manifest.permission.READ_CALL_LOG) &&
          PermissionX.isGranted(Utils.app, Manifest.permission.READ_CONTACTS) &&
          PermissionX.isGranted(Utils.app, Manifest.permission.CALL_PHONE) &&
          canDrawOverlays() && hasAnswerCallPermission() &&
          canWriteSettings() && hasStoragePermission()
    }


    /**
     * Looks up checkOpNoThrow(int, int, String) by reflection so a raw int op code can be passed;
     * any exception from the lookup, the call or the Int cast is printed and leaves the answer
     * false.
     */
    private fun hasMiuiBackgroundPermission(): Boolean {
        var result = false
        val ops = Utils.app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        try {
            val clazz: Class<*> = ops.javaClass
            val method: Method = clazz.getMethod("checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java)
            // 10021 为 MIUI 后台弹出界面权限的操作码
            val code: Int = method.invoke(
                ops,
                10021,
                Process.myUid(),
                Utils.app.packageName
            ) as Int
            // Only MODE_ALLOWED counts; every other mode gives false.
            result = code == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @SuppressLint("Range")
    private fun hasVivoBackgroundPermission(): Boolean {
        var result = false
        // Queries a vendor content provider for this package's row; a missing provider or a
        // refused query ends in the catch and gives false.
        val uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/start_bg_activity")
        val selection = "pkgname = ?"
        val selectionArgs = arrayOf(Utils.app.packageName)
        try {
            Utils.app.contentResolver.query(uri, null, selection, selectionArgs, null)?.use {
                // A missing row is read as state 1, which means not granted; for example,
                // currentstate 0 gives true and currentstate 1 gives false.
                val currentState = if (it.moveToFirst()) {
                    it.getInt(it.getColumnIndex("currentstate"))
                } else 1

                result = currentState == 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }


    /**
     * Below API 23, and on ROMs that are neither MIUI nor Vivo, this returns true without probing
     * anything.
     */
    fun hasBackgroundPopupPermission(): Boolean {
        var result = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result = when {
                RomUtil.isMiui -> hasMiuiBackgroundPermission()
                RomUtil.isVivo -> hasVivoBackgroundPermission()
                else -> true
            }
        }
        return result
    }
    // 检查悬浮窗权限
    fun canDrawOverlays(): Boolean {
        // Settings.canDrawOverlays exists from API 23; earlier versions report true.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(Utils.app)
        } else {
            true
        }
    }

    // 检查是否有存储权限
    fun hasStoragePermission(): Boolean {
        // Only WRITE_EXTERNAL_STORAGE is checked, and RingDownLoadUtil gates downloads on this
        // result alone.
        return PermissionX.isGranted(Utils.app, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    // 检查修改系统设置权限
    fun canWriteSettings(): Boolean {
        // Settings.System.canWrite exists from API 23; earlier versions report true.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            Settings.System.canWrite(Utils.app)
        } else {
            true
        }
    }

    // 检查是否有读取手机状态权限
    fun hasPhoneStatePermission(): Boolean {
        return PermissionX.isGranted(Utils.app, Manifest.permission.READ_PHONE_STATE)
    }

    // 检查是否有接通来电权限
    fun hasAnswerCallPermission(): Boolean {
        // ANSWER_PHONE_CALLS exists from API 26; earlier versions report true, matching the list
        // built in requestCallPermissions.
        return if (android.os.Build.VERSION.SDK_INT >= 26) {
            PermissionX.isGranted(Utils.app, Manifest.permission.ANSWER_PHONE_CALLS)
        } else {
            true
        }
    }

    // 申请权限，全部授予后回调
    fun request(activity: FragmentActivity, permissions: List<String>, onGranted: () -> Unit) {
        // Denied or partly denied results are dropped without notice, so onGranted runs only when
        // every permission in the list was granted.
        PermissionX.init(activity)
            .permissions(permissions)
            .request { allGranted, _, _ -> if (allGranted) onGranted.invoke() }
    }

    fun requestCallPermissions(activity: FragmentActivity, callback: RequestCallback) {
        val permissions = arrayListOf(
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Added only on API 26 and above, the same threshold that hasAnswerCallPermission uses, so
        // the request and the check agree.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            permissions.add(Manifest.permission.ANSWER_PHONE_CALLS)
        }

        PermissionX.init(activity)
            .permissions(permissions)
            .request(callback)
    }

    fun openOverlaySettings(context: Context) {
        // Does nothing below API 23, and it adds no FLAG_ACTIVITY_NEW_TASK, unlike
        // openWriteSettings, so the context passed here is expected to be an Activity.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            intent.data = Uri.parse("package:${context.packageName}")
            context.startActivity(intent)
        }
    }

    fun requestPhoneAndStoragePermissions(activity: FragmentActivity, callback: RequestCallback) {
        val permissionList = arrayListOf(
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        PermissionX.init(activity)
            .permissions(permissionList)
            .request(callback)
    }

    fun requestStoragePermission(activity: FragmentActivity, callback: RequestCallback) {
        // An exception while building or starting the request is printed and swallowed, and in
        // that case the callback is never called.
        try {
            PermissionX.init(activity)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(callback)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }
    // 打开修改系统设置页面
    fun openWriteSettings(context: Context) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            intent.data = Uri.parse("package:${context.packageName}")
            // A non-Activity context has no task to start into, so startActivity needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Opens this app's details page in system settings; unlike the other open methods, it has no
     * version check.
     */
    fun openAppDetailsSettings(context: Context) {
        val intent = Intent()
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // fromParts builds the same package:<name> URI that the other settings intents parse by
        // hand.
        intent.data = Uri.fromParts("package", context.packageName, null)

        context.startActivity(intent)
    }
}
