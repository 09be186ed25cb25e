/*
 * Plays the videos passed in the "data" extra and lets the user set the first one as a live
 * wallpaper. Tapping the button first runs a rewarded ad. Its callback calls startSetWallpaper,
 * which asks for storage permission and then either uses the cached copy or downloads the video.
 * setLiveWallpaper then passes the path to the view model and opens the system live-wallpaper
 * screen for VideoWallpaperService. A loading dialog opens once permission is granted and is
 * closed either by a download callback or by the preparation callback.
 */
package com.obsadex.ringelves.ui.play.activity

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.view.View
import androidx.core.app.ActivityCompat
import com.obsadex.ringelves.repository.bean.VideoBean
import com.obsadex.ringelves.service.VideoWallpaperService
import com.obsadex.ringelves.ui.video.VideoCacheHelper
import com.obsadex.ringelves.ui.video.WallpaperSettingsEvent
import com.obsadex.ringelves.util.DialogHelper
import com.obsadex.ringelves.util.DownLoadManager
import com.obsadex.ringelves.util.LocalAudioScanner
import com.obsadex.ringelves.util.PermissionUtil
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.Utils
import com.csxm.happinessrings.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivitySetWallpagerBinding
import unnamed.SetWallpagerViewModel
import unnamed.VideoPlayFragment
import unnamed.show

class SetWallpagerActivity : AdBaseActivity<SetWallpagerViewModel, ActivitySetWallpagerBinding>() {

    /**
     * Holds the first video of the list. It is null when the list is empty, and then the set
     * button does nothing.
     */
    private var selectedVideo: VideoBean? = null

    private lateinit var videoFragment: VideoPlayFragment
    override fun getLayoutId(): Int = R.layout.activity_set_wallpager

    override fun regEvent(): Boolean = true

    override fun initView() {
        // 清空标题
        mDataBinding.toolbar.tvTitle.text=""
        // 修改默认返回键图标
        mDataBinding.toolbar.ivBack.setImageDrawable(resources.getDrawable(com.jallenia.base.R.drawable.icon_back_white))
        // 添加点击事件
        mDataBinding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }

        // A missing extra gives an empty list, so the fragment starts with no videos and
        // selectedVideo stays null.
        val videoList = intent.getParcelableArrayListExtra<VideoBean>("data") ?: arrayListOf()

        // Gets the list as a copy so later changes to videoList do not reach the fragment. It
        // starts at index 0, the same video that selectedVideo holds.
        videoFragment = VideoPlayFragment.newInstance(0, ArrayList(videoList), false)

        // The fragment is committed at once, so it is attached before initView returns. It is added
        // only when the container holds none, so recreation keeps the restored copy.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, videoFragment)
                .commitNowAllowingStateLoss()
        }

        // 记录当前选中视频用于“设置”按钮
        selectedVideo = videoList.firstOrNull()

        mDataBinding.ivAd.show()

        // The wallpaper is set only inside the ad's requestAd callback, so the ad always comes
        // before the permission request.
        mDataBinding.btnSetWallpaper.setOnClickListener {
            selectedVideo?.let { bean ->
                startRewardVideoAD(requestAd = {
                    startSetWallpaper(bean)
                })
            }
        }

    }

    private fun startSetWallpaper(bean: VideoBean) {
        // Only the allGranted flag is used; the two lists of granted and denied permissions are
        // ignored.
        PermissionUtil.requestStoragePermission(this) { allGranted, _, _ ->
            if (allGranted) {
                LoadingUtils.showLoadingDialog(requireActivity())
                // A cached video is not downloaded again: its local proxy URL is used as the
                // wallpaper source.
                if (VideoCacheHelper.getInstance(Utils.getApp()).isCached(bean.videoUrl)) {
                    val cachePath = VideoCacheHelper.getInstance(Utils.getApp())
                        .getLocalProxyUrl(bean.videoUrl)
                    setLiveWallpaper(bean, cachePath)
                } else {
                    // Downloads into the live-wallpaper folder under the name "live_wallpaper". A
                    // null videoUrl is passed as an empty string.
                    val savePath = LocalAudioScanner.getLiveWallpaperDownloadDir().absolutePath
                    DownLoadManager.startDownload(
                        this,
                        bean.videoUrl ?: "",
                        "live_wallpaper",
                        savePath,
                        true,
                        object : DownLoadManager.DownloadCallback {
                            override fun onSuccess(filePath: String, fileUrl: String) {
                                LoadingUtils.closeDialog()
                                setLiveWallpaper(bean, filePath)
                            }

                            // Errors and cancels only close the dialog; no wallpaper is set and
                            // the user gets no message.
                            override fun onError(filePath: String, fileUrl: String) {
                                LoadingUtils.closeDialog()
                            }

                            override fun cancel() {
                                LoadingUtils.closeDialog()
                            }

                            // An existing file is handled like a finished download and used as it
                            // is.
                            override fun onFileExists(filePath: String, fileUrl: String) {
                                LoadingUtils.closeDialog()
                                setLiveWallpaper(bean, filePath)
                            }
                        }
                    )
                }
            }

            // Checks only WRITE_EXTERNAL_STORAGE. The toast shows only when no rationale should be
            // shown, which is the case after the user chose not to be asked again.
            if (!allGranted) {
                val storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
                if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), storagePermission)) {
                    ToastUtil.showLong("未开启该应用存储权限，无法设置壁纸")
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun setLiveWallpaper(bean: VideoBean, filePath: String) {
        // The prepared result is ignored. Clearing the current wallpaper is wrapped in runCatching
        // so that a failure there still lets the chooser open.
        mViewModel.prepareWallpaper(bean, filePath) { _ ->
            LoadingUtils.closeDialog()
            // 清除当前已有壁纸
            kotlin.runCatching { WallpaperManager.getInstance(Utils.getApp()).clear() }
            // 使用 CHANGE_LIVE_WALLPAPER 切换动态壁纸
            val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            // Names VideoWallpaperService as the component, so the system screen previews that
            // service rather than listing all live wallpapers.
            val component = ComponentName(requireContext(), VideoWallpaperService::class.java)
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, component)
            requireContext().startActivity(intent)
        }
    }

    override fun initDataObserver() {
    }

    override fun onBackPressed() {
        // On API 21 and up the default back handling runs. Below that, the activity finishes 500
        // ms later with a fade.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            super.onBackPressed()
        }else {
            Handler().postDelayed({
                finish()
                overridePendingTransition(
                    com.jallenia.ad.R.anim.abc_fade_in,
                    com.jallenia.ad.R.anim.abc_fade_out
                )
            }, 500)
        }
    }

    // 状态栏占位视图
    override fun statusBarView(): View? {
        // The toolbar's status-bar view is given to the base class as the status-bar placeholder.
        return mDataBinding.toolbar.vStatusBar
    }


    /** 设置弹框回调 **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWallpaperSettingsEvent(event: WallpaperSettingsEvent) {
        // Shows the result carried by the event in a wallpaper dialog, passing the fixed argument
        // 2.
        DialogHelper.showWallpaperDialog(requireActivity(), 2, event.result)
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    override fun onDestroy() {
        super.onDestroy()
    }

}
