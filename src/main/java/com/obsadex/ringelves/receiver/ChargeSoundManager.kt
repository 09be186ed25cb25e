/*
 * Sets the sound played when the charger is connected: setChargeRing optionally waits for a
 * rewarded video ad, then downloadRing fetches the file into the ring directory and saves its
 * path, name and a JSON record in MMKV. If basic permissions are missing, downloadRing starts the
 * permission flow instead. That flow can show a tip dialog, requests phone and storage
 * permissions, and after a denial routes through a pre-request dialog to app settings or back into
 * the request. After a full grant it asks separately for write-settings access. registerReceiver
 * attaches the ChargeSoundReceiver that reads the saved path.
 */
package com.obsadex.ringelves.receiver

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.obsadex.ringelves.repository.bean.FreeRingsBean
import com.obsadex.ringelves.util.DialogHelper
import com.obsadex.ringelves.util.DownLoadManager
import com.obsadex.ringelves.util.LocalAudioScanner
import com.obsadex.ringelves.util.PermissionUtil
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ToastUtil
import com.didichuxing.doraemonkit.util.GsonUtils
import java.io.File
import unnamed.VariantConfig

/*
 * 充电音管理
 */
object ChargeSoundManager {
    /**
     * Set in requestPermissions and dismissed in onPermissionResult, so both must check the same
     * tip flag; it stays null when tips are off.
     */
    private var permissionTipDialog: Dialog? = null

    // 1.申请权限
    private fun requestPermissions(activity: AdBaseActivity<*,*>) {
        if (VariantConfig.isPermissionTipEnabled()){
            permissionTipDialog = DialogHelper.showPermissionTipDialog(activity)
        }
        // The callback gets whether everything was granted, plus the granted and denied permission
        // names.
        PermissionUtil.requestPhoneAndStoragePermissions(activity) { allGranted, granted, deniedList ->
            onPermissionResult(activity, allGranted, granted, deniedList)
        }
    }

    // 2.申请结果
    private fun onPermissionResult(
        activity: AdBaseActivity<*,*>,
        allGranted: Boolean,
        granted: List<String>,
        deniedList: List<String>,
    ) {
        if (VariantConfig.isPermissionTipEnabled()){
            permissionTipDialog?.dismiss()
        }
        when {
            // Write-settings is a special permission granted on a system settings screen rather
            // than through the runtime request, so it is checked on its own after the runtime
            // grant.
            allGranted -> {
                // 存储权限申请结果
                if (!PermissionUtil.canWriteSettings()) preRequestWritePermission(activity)
            }

            else -> preRequestPermission(activity, deniedList[0])
        }
    }

    private fun preRequestWritePermission(activity: AdBaseActivity<*,*>) {
        DialogHelper.showPreRequestPermissionDialog(activity, 1) {
            PermissionUtil.openWriteSettings(activity)
        }
    }

    private fun preRequestPermission(activity: AdBaseActivity<*,*>, permission: String) {
        DialogHelper.showPreRequestPermissionDialog(activity, 2) {
            // After a denial, a false rationale result means the user chose not to be asked again,
            // so only the app details settings page can grant it; otherwise the runtime request is
            // repeated.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                PermissionUtil.openAppDetailsSettings(activity)
            } else {
                requestPermissions(activity)
            }
        }
    }

    // 3. 保存铃声设置
    private fun saveRingtoneSetting(path: String) {
        // ChargeSoundReceiver reads the path from this same key; the name is a label, e.g.
        // /x/song_7.aac is stored as 默认铃声 (song_7.aac).
        MMKVUtil.save("CHARGE_SOURCE_PATH", path)
        val fileName = File(path).name
        MMKVUtil.save("CHARGE_SOURCE_NAME", "默认铃声 (${fileName})")
        ToastUtil.showShort("设置成功")
    }

    // 设置充电音
    fun setChargeRing(
        ringUrl: String,
        title: String,
        id: String,
        activity: AdBaseActivity<*,*>,
        isVip: Boolean = true
    ) {
        // isVip defaults to true, so by default the download only starts after the rewarded video
        // completes; with false it starts right away.
        if (isVip) {
            activity.startRewardVideoAD(onVideoCompleted = {
                // 下载并且设置
                downloadRing(ringUrl, id, title, activity)
            })
        } else {
            // 进行下载音频的逻辑
            downloadRing(ringUrl, id, title, activity)
        }
    }

    // 下载并且设置
    private fun downloadRing(
        ringUrl: String,
        id: String,
        title: String,
        activity: AdBaseActivity<*,*>,
    ) {
        // 这里需要申请权限，如果没有权限 走权限逻辑
        if (PermissionUtil.hasBasicPermissions()) {

            LoadingUtils.showLoadingDialog(activity, "设置中")
            val ringPath = LocalAudioScanner.getRingDownloadDir()
            LogUtil.d("ringlog", "ringUrl:${ringUrl}")

            // The file name is either the bare title or title_id.aac, e.g. title Rain and id 42
            // give Rain_42.aac.
            val fileName = if (VariantConfig.isTitleOnlyFileName()) title else "${title}_${id}.aac"
            DownLoadManager.startDownload(activity,
                ringUrl,
                fileName,
                ringPath.absolutePath,
                false,
                object : DownLoadManager.DownloadCallback {
                    // A fresh download and an existing file (below) are handled the same way:
                    // close the loading dialog, save the path and label, and store the path with
                    // its title as JSON under the charge key.
                    override fun onSuccess(filePath: String, fileUrl: String) {
                        LoadingUtils.closeDialog()
                        LogUtil.d("ringlog", "充电音下载完成:${ringUrl}")
                        saveRingtoneSetting(filePath)
                        val freeRingsBean = FreeRingsBean(filePath, title)
                        val json = GsonUtils.toJson(freeRingsBean)
                        MMKVUtil.save("charge", json)
                    }

                    override fun onFileExists(filePath: String, fileUrl: String) {
                        LoadingUtils.closeDialog()
                        LogUtil.d("ringlog", "充电音已下载:${ringUrl}")
                        saveRingtoneSetting(filePath)
                        val freeRingsBean = FreeRingsBean(filePath, title)
                        val json = GsonUtils.toJson(freeRingsBean)
                        MMKVUtil.save("charge", json)
                    }

                    // On error or cancel only the loading dialog closes, so any sound set earlier
                    // stays in place.
                    override fun onError(filePath: String, fileUrl: String) {
                        LoadingUtils.closeDialog()
                        Toast.makeText(activity, "下载失败，请重试", Toast.LENGTH_SHORT).show()
                    }

                    override fun cancel() {
                        LoadingUtils.closeDialog()
                    }
                })
        } else {
            requestPermissions(activity)
        }
    }

    /**
     * Each call registers a new receiver instance; of the three actions, only
     * ACTION_POWER_CONNECTED leads to a sound being played.
     */
    fun registerReceiver(context: Context){
        val intentFilter = IntentFilter().apply {
            addAction(BatteryManager.ACTION_CHARGING)
            addAction(BatteryManager.ACTION_DISCHARGING)
            addAction(Intent.ACTION_POWER_CONNECTED)
        }
        context.registerReceiver(ChargeSoundReceiver(), intentFilter)
    }
}
