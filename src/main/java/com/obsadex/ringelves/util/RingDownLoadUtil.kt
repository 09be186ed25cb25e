/*
 * Plays a rewarded video ad and, once the ad completes, downloads the chosen ring into the ring
 * download directory, asking for storage permission first if it is missing. Control runs through
 * showRewardVideoThenDownload; when the permission is missing it goes to
 * requestPermissionAndDownload and then onPermissionResult, which on a grant calls
 * showRewardVideoThenDownload again, so a new ad plays before the download starts. The
 * permissionTipDialog field carries the tip dialog from the request to its result. A finished
 * download, or a file that already exists, is recorded through saveHistoryToDb.
 */
package com.obsadex.ringelves.util

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.obsadex.ringelves.db.table.RingDownloadEntity
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.ToastUtil
import kotlinx.coroutines.launch
import snow.player.audio.MusicItem
import java.io.File
import unnamed.RingDownloadDao
import unnamed.shouldShowLoading

object RingDownLoadUtil {
    /**
     * Set only when shouldShowLoading() returns true, and read back in onPermissionResult to
     * dismiss that same dialog.
     */
    private var permissionTipDialog: Dialog? = null

    // 权限请求与回调
    private fun requestPermissionAndDownload(
        activity: AdBaseActivity<*,*>,
        item: MusicItem,
    ) {
        // The tip dialog stays up while the system permission prompt shows, and it is closed in
        // onPermissionResult.
        if (shouldShowLoading()) {
            permissionTipDialog = DialogHelper.showPermissionSettingsDialog(activity, type = 2)
        }

        // All three callback arguments are passed straight through, but only allGranted decides
        // what happens next.
        PermissionUtil.requestStoragePermission(activity, callback = { allGranted, grantedList, deniedList ->
            onPermissionResult(
                activity,
                item,
                allGranted, grantedList, deniedList
            )
        })
    }


    // 权限结果回调处理
    private fun onPermissionResult(
        activity: AdBaseActivity<*,*>,
        item: MusicItem,
        grantResult: Boolean,
        grantedPermissions: List<String>,
        deniedPermissions: List<String>
    ) {

        // Uses the same condition as when the dialog was shown, so the dialog opened in
        // requestPermissionAndDownload is the one closed here.
        if (shouldShowLoading()) {
            permissionTipDialog?.dismiss()
        }

        // On denial nothing more happens: no toast and no download.
        if (grantResult) {
            // 授权后重新走激励视频与下载流程
            showRewardVideoThenDownload(
                activity,
                item
            )
        }
    }


    private fun saveHistoryToDb(
        activity: AdBaseActivity<*,*>,
        item: MusicItem
    ) {
        // Runs in the activity's lifecycleScope, so the insert is cancelled if the activity is
        // destroyed before it finishes.
        activity.lifecycleScope.launch {
            val entity = RingDownloadEntity(
                item.musicId,
                item.title,
                item.artist,
                item.album,
                item.uri,
                item.iconUri,
                item.duration,
                item.playCount
            )
            RingDownloadDao.insert(entity)
        }

    }
    /**
     * 显示激励视频广告，并在广告观看完成后执行下载逻辑
     */
    fun showRewardVideoThenDownload(
        activity: AdBaseActivity<*,*>,
        musicItem: MusicItem
    ) {
        // Everything below runs only from onVideoComplete, so if the ad does not complete, no
        // permission check or download takes place.
        activity.startRewardVideoAD(
            onVideoComplete = {
                // 广告播放完成后开始下载
                if (!PermissionUtil.hasStoragePermission()){
                    // Without storage permission the flow leaves here and, after a grant,
                    // re-enters this method, which starts a new ad.
                    requestPermissionAndDownload(activity, musicItem)
                }else{
                    LoadingUtils.showLoadingDialog(activity, "下载中")
                    val downloadDir = LocalAudioScanner.getRingDownloadDir()

                    // The file name joins title and id; for example, title Bell and id 42 give
                    // Bell_42.aac, so rings with the same title get different files.
                    DownLoadManager.startDownload(
                        ariaObj = activity,
                        taskUrl = musicItem.uri,
                        fileName = "${musicItem.title}_${musicItem.musicId}.aac",
                        fileDir = downloadDir.absolutePath,
                        isResume = false,
                        downloadCallback = object : DownLoadManager.DownloadCallback {
                            override fun onSuccess(filePath: String, fileUrl: String) {
                                LoadingUtils.closeDialog()
                                ToastUtil.showLong("下载成功")
                                // 通知系统媒体库更新，使文件立即被识别
                                val file = File(downloadDir.absolutePath)
                                val uri = Uri.fromFile(file)
                                val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
                                activity.sendBroadcast(scanIntent)
                                saveHistoryToDb(activity,musicItem)
                            }

                            // A file that already exists counts as success, with the same toast
                            // and history row but no media-scan broadcast.
                            override fun onFileExists(filePath: String, fileUrl: String) {
                                LoadingUtils.closeDialog()
                                ToastUtil.showLong("下载成功")
                                saveHistoryToDb(activity,musicItem)
                            }

                            // Failures write no history row.
                            override fun onError(filePath: String, fileUrl: String) {
                                LoadingUtils.closeDialog()
                                ToastUtil.showLong("下载失败，请重试")
                            }

                            // Cancellation only closes the loading dialog, with no toast and no
                            // history.
                            override fun cancel() {
                                LoadingUtils.closeDialog()
                            }
                        }
                    )
                }
            }
        )
    }
}
