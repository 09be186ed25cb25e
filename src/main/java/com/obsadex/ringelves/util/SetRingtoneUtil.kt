/*
 * Sets a downloaded ring as the device ringtone, notification or alarm sound. setRingtone can
 * first show a reward video, then downloadAndSetRing checks permissions and downloads the file.
 * DownloadCallback handles both a fresh download and an existing file: it records notification and
 * alarm choices in MMKV, then hands off to saveRingtoneSettings. saveRingtoneSettings copies the
 * file into the app's external audio folder, applies it through RingtoneSetter and records it
 * through AccountHolder. If permissions are missing, the flow requests them and stops, so the user
 * must start again once they are granted.
 */
package com.obsadex.ringelves.util

import android.app.Dialog
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.obsadex.ringelves.repository.bean.FreeRingsBean
import com.obsadex.ringelves.repository.bean.SaveRingBean
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.Utils
import com.didichuxing.doraemonkit.util.GsonUtils
import kotlinx.coroutines.launch
import unnamed.AccountHolder
import unnamed.DeviceUtils
import java.io.File

object SetRingtoneUtil {

    /**
     * Holds the permission purpose dialog between the request and its result; it is set and
     * dismissed under the same needsPermissionDialog condition.
     */
    private var dialog: Dialog? = null

    private fun checkAndRequestPermission(activity: AdBaseActivity<*, *>) {
        
        // 显示权限用途提示弹框
        if (DeviceUtils.needsPermissionDialog()) {
            dialog = DialogHelper.showLoadingDialog(activity)
        }        
        // A retry from onPermissionResult calls this method again, so the request loops until
        // permissions are granted or the user is sent to settings.
        PermissionUtil.requestPhoneAndStoragePermissions(activity) { allGranted, grantedList, deniedList ->
            onPermissionResult(activity, allGranted, grantedList, deniedList)
        }
    }
    
    private fun onPermissionResult(activity: AdBaseActivity<*, *>, allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        // 关闭权限用途提示弹框
        if (DeviceUtils.needsPermissionDialog()) {
            dialog?.dismiss()
        }
        
        // 处理权限结果
        
        if (allGranted) {
            // 所有权限都已获取，检查写设置权限
            val canWriteSettings = PermissionUtil.canWriteSettings()
            // Even when runtime permissions are granted, writing settings needs a separate grant;
            // dialog type 1 opens that system screen, and the download is not resumed afterwards.
            if (!canWriteSettings) {
                DialogHelper.showPreRequestPermissionDialog(activity,1){
                    PermissionUtil.openWriteSettings(activity)
                }
            }
            // 如果canWriteSettings为true，直接使用，无需额外操作
        } else {

            // 显示权限申请对话框，引导用户手动确认
            val deniedPermission= deniedList[0]

            DialogHelper.showPreRequestPermissionDialog(activity,2){

                // 检查是否需要跳转到设置页面
                val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    activity, 
                    deniedPermission
                )
                
                // After a denial, a false rationale means the system will not prompt again, so
                // only the app details page can grant the permission.
                if (!shouldShowRationale) {
                    // 用户选择了"不再询问"，只能跳转到设置页面
                    PermissionUtil.openAppDetailsSettings(activity)
                } else {
                    // 用户点击确定，重新请求权限
                    checkAndRequestPermission(activity)
                }

            }




        }
    }

    fun saveRingtoneSettings(
        activity: AdBaseActivity<*, *>,
        name: String,
        ringType: Int,
        ringId: String,
        filePath: String,
        callback: (Boolean) -> Unit = {}
    ) {
        // Running in lifecycleScope ties the work to the activity, so it is cancelled if the
        // activity is destroyed.
        activity.lifecycleScope.launch {
            // Any exception thrown while copying or applying the ringtone ends in onFailure, which
            // reports false and closes the loading dialog.
            runCatching {

                // Every existing file in the audio folder is deleted first, so only the newly
                // copied ring remains there.
                val cacheDir = Utils.getApp().getExternalFilesDir("/audio/")
                cacheDir?.listFiles()?.forEach { file ->
                    file.delete()
                }

                LogUtil.d("lmn", "videoCachePath:$filePath")

                val sourceFile = File(filePath)
                if (sourceFile.isFile) {
                    LogUtil.d("lmn", "是文件")

                    // The timestamp keeps each copy's name distinct; for example, ringId r7 at
                    // 1000 ms gives r71000.aac.
                    val fileName = if (DeviceUtils.useOriginalName()) {
                        name
                    } else {
                        "$ringId${System.currentTimeMillis()}.aac"
                    }

                    val newFile = File(cacheDir, fileName)
                    if (newFile.exists()){
                        newFile.delete()
                    }
                    // copyTo does not overwrite by default and throws if the target exists, which
                    // is why the file is deleted just above.
                    sourceFile.copyTo(newFile)

                    RingtoneSetter.setAsRingtone(newFile, ringType)

                    // The saved record keeps the original filePath, not the copy in the audio
                    // folder.
                    AccountHolder.saveRing(SaveRingBean(name, ringType, ringId, filePath))

                } else {
                    callback(false)
                    Toast.makeText(activity, "设置失败", Toast.LENGTH_SHORT).show()
                }

            }.fold(
                onSuccess = {
                    callback(true)
                    LoadingUtils.closeDialog()
                    Toast.makeText(
                        activity,
                        "设置成功",
                        Toast.LENGTH_SHORT
                    ).show()
                },
                onFailure = {
                    LogUtil.e(it.message ?: "")
                    callback(false)
                    LoadingUtils.closeDialog()
                    Toast.makeText(activity, "设置失败", Toast.LENGTH_SHORT).show()
                }
            )
        }
    }


    private fun downloadAndSetRing(
        ringType: Int,
        name: String,
        ringId: String,
        ringUrl: String,
        activity: AdBaseActivity<*, *>
    ) {
        // 先检查权限再下载
        if (!PermissionUtil.hasBasicPermissions()) {
            // Returns without downloading; nothing resumes the download after the permission
            // grant.
            checkAndRequestPermission(activity)
            return
        }

        LoadingUtils.showLoadingDialog(activity, "设置中")

        val dir = LocalAudioScanner.getRingDownloadDir()

        // Unlike the copy name, this one has no timestamp, so name Rain with ringId 9 always gives
        // Rain_9.aac and a repeated download targets the same path.
        val fileName = if (DeviceUtils.useOriginalName()) {
            name
        } else {
            "$name" + "_" + ringId + ".aac"
        }

        val dirPath = dir.absolutePath

        DownLoadManager.startDownload(
            activity,
            ringUrl,
            fileName,
            dirPath,
            false,
            DownloadCallback(activity, ringType, name, ringId)
        )
    }

    fun setRingtone(
        ringType: Int, name: String,
        ringId: String,
        ringUrl: String,
        activity: AdBaseActivity<*, *>,
        adVideo: Boolean = true,
    ) {
        // With adVideo true, the download only starts from the reward ad's after callback.
        if (adVideo) {
            activity.startRewardVideoAD(after = {
                downloadAndSetRing(ringType, name, ringId, ringUrl, activity)
            })
        } else {
            downloadAndSetRing(ringType, name, ringId, ringUrl, activity)
        }
    }

    class DownloadCallback(
        private val activity: AdBaseActivity<*, *>,
        private val ringType: Int,
        private val name: String,
        private val ringId: String,
    ) : DownLoadManager.DownloadCallback {
        /**
         * Both onError and cancel only close the loading dialog and tell the caller nothing.
         */
        override fun onError(filePath: String, fileUrl: String) {
            LoadingUtils.closeDialog()
            Toast.makeText(activity, "下载失败，请重试", Toast.LENGTH_SHORT).show()
        }

        override fun cancel() {
            LoadingUtils.closeDialog()
        }

        override fun onSuccess(filePath: String, fileUrl: String) {

            LoadingUtils.closeDialog()

            // Type 2 is stored under notification and type 3 under alarm as JSON; any other type
            // skips this storage but is still applied.
            if (ringType == 2) {
                MMKVUtil.save(
                    "notification",
                    GsonUtils.toJson(FreeRingsBean(filePath, name))
                )
            } else if (ringType == 3) {
                MMKVUtil.save(
                    "alarm",
                    GsonUtils.toJson(
                        FreeRingsBean(filePath, name)
                    )
                )
            }

            saveRingtoneSettings(
                activity,
                name,
                ringType,
                ringId,
                filePath
            )
        }

        /**
         * Takes the same steps as onSuccess when the target file is already present.
         */
        override fun onFileExists(filePath: String, fileUrl: String) {
            LoadingUtils.closeDialog()
            val message = "onDownloaded:$ringType ===== $filePath ===== $name"

            if (ringType == 2) {
                MMKVUtil.save(
                    "notification",
                    GsonUtils.toJson(FreeRingsBean(filePath, name))
                )
            } else if (ringType == 3) {
                MMKVUtil.save(
                    "alarm",
                    GsonUtils.toJson(FreeRingsBean(filePath, name))
                )
            }
            saveRingtoneSettings(
                activity,
                name,
                ringType,
                ringId,
                filePath
            )


        }

    }


}
