/*
 * Singleton wrapper around the Aria download library. initialize comes first: it sets up Aria,
 * registers this object for the annotated task events, stops leftover tasks and empties the app's
 * download folder in the background. startDownload records a callback per URL and then either
 * reports an existing file or starts an Aria task. The event methods later find the callback by
 * the task key, which is the URL, and remove it once the task completes, fails or is cancelled.
 */
package com.obsadex.ringelves.util

import android.content.Context
import android.text.TextUtils
import com.arialyy.annotations.Download
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.Utils
import com.didichuxing.doraemonkit.util.FileUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object DownLoadManager {
    private const val TAG = "zfj"
    /**
     * Keyed by download URL; a second startDownload for the same URL replaces the earlier
     * callback, so only the latest caller is notified.
     */
    private val callbacks = HashMap<String, DownloadCallback>()
    /**
     * Returns -1 for an empty URL, 0 when an existing file is reused, and otherwise the value
     * returned by Aria's create call.
     */
    fun startDownload(
        ariaObj: Any,
        taskUrl: String,
        fileName: String,
        fileDir: String,
        isResume: Boolean,
        downloadCallback: DownloadCallback
    ): Long {
        if (TextUtils.isEmpty(taskUrl)) {
            return -1
        }
        callbacks[taskUrl] = downloadCallback
        //创建文件夹
        FileUtils.createOrExistsDir(fileDir)
        // 创建文件并下载
        val file = File(fileDir, fileName)
        //文件已存在且不为空，则直接使用它
        val entity = Aria.download(this).getFirstDownloadEntity(taskUrl)
        // A non-empty file counts as finished only when Aria has no record of the URL or its
        // record is complete, so a partial file left by an unfinished task is downloaded again.
        if (file.exists() && file.length() > 0 && (entity == null || entity.isComplete)) {
            // The callback is removed before onFileExists, so no later task event for this URL
            // reaches it.
            callbacks.remove(taskUrl)
            downloadCallback.onFileExists(file.absolutePath, taskUrl)
            return 0
        }
        //文件不存在则创建文件
        if (!file.exists()) {
            try {
                file.createNewFile()
            } catch (e: Throwable) {
                LogUtil.e(e)
            }
        }
        LogUtil.d(TAG, "开始下载：" + taskUrl)
        // Tasks held for this object are resumed before the new task is created through ariaObj.
        Aria.download(this)
            .resumeAllTask()
        return Aria.download(ariaObj)
            .load(taskUrl)     //读取下载地址
            .setFilePath(file.path)
            .ignoreFilePathOccupy()
            // The callers ask for the permissions they need first; Aria's own check also wants
            // READ/WRITE_EXTERNAL_STORAGE, which Android 13 and later never grant.
            .ignoreCheckPermissions()
            .create()   //创建并启动下载
    }

    fun initialize(context: Context) {
        Aria.init(context)
        Aria.download(this)
            .register()
        Aria.download(this).stopAllTask()
        val cacheDir = context.externalCacheDir
        // Every regular file returned for the download folder is deleted, so files from an earlier
        // run are never reused by startDownload as finished downloads.
        val downloadDir = Utils.app.getExternalFilesDir("/download/")
        FileUtils.createOrExistsDir(downloadDir)
        // Deletion runs on the IO dispatcher so startup is not held up by it; failures are only
        // printed.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val fileList = FileUtils.listFilesInDir(downloadDir, true)
                if (fileList != null && fileList.size > 0) {
                    for (file: File in fileList) {
                        if (file.isFile) {
                            file.delete()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @Download.onTaskCancel
    fun onTaskCancel(task: DownloadTask?) {
        task ?: return
        LogUtil.d(TAG, "任务被取消!")
        callbacks.remove(task.key)?.cancel()
    }

    @Download.onTaskComplete
    fun onTaskComplete(task: DownloadTask?) {
        task ?: return
        LogUtil.d(TAG, "下载" + task.getKey() + " 成功!," + "文件路径：" + task.filePath)
        callbacks.remove(task.key)?.onSuccess(task.filePath, task.key)
    }

    @Download.onTaskFail
    fun onTaskFail(task: DownloadTask?) {
        task ?: return
        LogUtil.d(TAG, "下载" + task.getKey() + " 失败!")
        callbacks.remove(task.key)?.onError(task.filePath, task.key)
    }

    @Download.onTaskRunning
    fun onTaskRunning(task: DownloadTask?) {
        task ?: return
        val key = task.key ?: return
        val percent = task.percent
        LogUtil.d(TAG, "下在下载：$key   进度：$percent")
    }

    /**
     * Unlike the other end events, a stop keeps the callback registered, so the same caller can
     * get onError here and still get a later event for that URL.
     */
    @Download.onTaskStop
    fun onTaskStop(task: DownloadTask?) {
        task ?: return
        LogUtil.d(TAG, "任务停止!")
        callbacks[task.key]?.onError(task.filePath, task.key)
    }


    /**
     * onFileExists is called only from startDownload when no download starts; the other methods
     * are called from the task events.
     */
    interface DownloadCallback {
        fun onSuccess(filePath: String, url: String)
        fun onFileExists(filePath: String, url: String)
        fun onError(filePath: String, url: String)
        fun cancel()
    }
}
