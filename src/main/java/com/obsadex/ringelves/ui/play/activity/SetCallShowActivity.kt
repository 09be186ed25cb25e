/*
 * Previews a video and lets the user choose whether it plays as the incoming-call video with or
 * without sound, then stores that choice. initView reads the "data" list and the optional "path"
 * extra, starts looping playback, and wires the set button to a reward ad whose onLoadOvertimeTodo
 * callback opens the mode dialog. Confirming in the dialog runs setCallShow and then applySetting.
 * That path asks for permissions if any are missing, applies a local path directly, or otherwise
 * downloads into a Download/Call folder first. applyCallShow copies the file into the call-show
 * directory and writes a JSON CallShowBean under the MMKV key "call_show", with audioAndVideoMode,
 * shared by the dialog tabs, setting the mute flag.
 */
package com.obsadex.ringelves.ui.play.activity

import android.annotation.TargetApi
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import com.allen.library.shape.ShapeTextView
import com.obsadex.ringelves.repository.bean.CallShowBean
import com.obsadex.ringelves.repository.bean.VideoBean
import com.obsadex.ringelves.ui.video.CheckPermissionActivity
import com.obsadex.ringelves.util.DialogHelper
import com.obsadex.ringelves.util.DownLoadManager
import com.obsadex.ringelves.util.LocalAudioScanner
import com.obsadex.ringelves.util.PermissionUtil
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.tools.util.clickDelay
import com.csxm.happinessrings.R
import com.didichuxing.doraemonkit.util.FileUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import unnamed.ActivitySetVideoRingelvesBinding
import unnamed.DeviceUtils
import unnamed.SetIncomeCallVideoBottomSheetDialogBinding
import unnamed.SetCallShowViewModel
import unnamed.TextViewUtils
import unnamed.ViewVisibilityUtils
import unnamed.dpToPx
import unnamed.parseColorOrDefault
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import java.io.File

/**
 * The generic arguments bind the view model and the binding whose toolbar, videoPlayer, btnSet and
 * ivAd views are used below.
 */
class SetCallShowActivity : AdBaseActivity<SetCallShowViewModel, ActivitySetVideoRingelvesBinding>() {



    /**
     * Taken from the first element of the "data" extra and null when that list is empty, in which
     * case the confirm button does nothing.
     */
    private var currentVideo: VideoBean? = null
    private var permissionDialog: Dialog? = null
    /**
     * true means play with sound; applyCallShow stores the negation as isMute, and the value
     * outlives the dialog, so reopening it highlights the last chosen tab.
     */
    private var audioAndVideoMode = true
    private var localPath = "" // 从上个页面传递过来的本地文件路径
    /**
     * Set by downloadAndApply only when external storage is mounted; while it is empty the
     * download is abandoned.
     */
    private var callDir = "" // 本地文件保存目录

    companion object {

    }

    /**
     * Thin wrapper that forwards the video chosen in the dialog to applySetting.
     */
    private fun setCallShow(data: VideoBean) {
        applySetting(data)
    }

    /**
     * 请求所需权限
     */
    private fun requestPermission() {
        // The notice dialog is kept in permissionDialog so the request callback can dismiss it
        // under the same showsPermissionNotice condition.
        if (DeviceUtils.showsPermissionNotice()) {
            permissionDialog = DialogHelper.getPermissionDialog(requireContext())
        }
        PermissionUtil.requestCallPermissions(this) { allGranted, _, deniedList ->
            if (DeviceUtils.showsPermissionNotice()) {
                permissionDialog?.dismiss()
            }
            if (allGranted) {
                // When every permission is granted the user is sent to CheckPermissionActivity;
                // the call show itself is not applied on this path.
                startActivity(Intent(requireContext(), CheckPermissionActivity::class.java))
            } else {
                // Only the first denied permission decides between retrying and opening settings.
                val permission = deniedList[0]
                DialogHelper.showPreRequestPermissionDialog(requireActivity(),2) {
                    // The rationale check returns false once the user has chosen never to be asked
                    // again, so that case goes to the app details settings page; otherwise the
                    // whole request runs again recursively.
                    val isRetry = ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(), permission)
                    if (!isRetry) {
                        PermissionUtil.openAppDetailsSettings(requireContext())
                    } else {
                        requestPermission()
                    }
                }
            }
        }
    }


    /**
     * 应用来电秀：复制视频文件并写入 MMKV
     */
    private fun applyCallShow(videoPath: String, data: VideoBean) {
        val file = File(videoPath)
        // Only a regular file is copied and broadcast; a directory or missing path skips straight
        // to saving the record.
        if (file.isFile) {
            val saveDir = LocalAudioScanner.getCallShowSaveDir()
            // 列出目录下的文件并打印日志
            saveDir.listFiles { dir, name ->
                LogUtil.d("CallShow", "callFile111:$name" )
                return@listFiles true
            }

            // A fixed name means each new setting replaces the previous copy in the save
            // directory.
            val callFile = File(saveDir, "call_show")
            if (callFile.exists()) {
                callFile.delete()
            }
            LogUtil.d("CallShow", "callFile222:${callFile}")


            // copyTo with overwrite true creates missing parent directories and replaces any
            // existing target; the delete above has already removed it.
            file.copyTo(callFile, true)
            // The media scan broadcast is given the source file's uri, not the copy's.
            val uri = Uri.fromFile(file)
            sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
        }

        // The saved path comes from LocalAudioScanner.getCallShowFile(), not from videoPath or the copy
        // made above, so it is written even when videoPath is not a file and nothing was copied.
        val filePath = LocalAudioScanner.getCallShowFile().absolutePath

        // 记录视频是否禁音
        val isMute = !audioAndVideoMode
        // Example: choosing the video-only tab sets audioAndVideoMode false, so isMute is true and
        // is saved with the path and the whole VideoBean.
        val callShowBean = CallShowBean(filePath,data,isMute)

        val toJson = Gson().toJson(callShowBean)
        // Serialised with Gson and stored under "call_show", overwriting any earlier record;
        // readers must parse the same CallShowBean shape.
        MMKVUtil.save("call_show", toJson)

        // Runs on every apply, including the local-path case where no loading dialog was opened by
        // this activity.
        LoadingUtils.closeDialog()
        ToastUtil.showShort("设置成功")
    }



    /**
     * Gives the base class the toolbar's status-bar spacer view.
     */
    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_set_video_ringelves
    }

    override fun initDataObserver() {

    }

    override fun initView() {

        // These three themes switch the status bar to light text; other themes keep the base class
        // setting.
        if (DeviceUtils.isVioletTheme() ||
            DeviceUtils.isMintTheme() ||
            DeviceUtils.isPinkTheme()
        ) {
            ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init()
        }

        // A missing extra yields an empty list, leaving currentVideo null.
        val video = intent.getParcelableArrayListExtra<VideoBean>("data") ?: arrayListOf()
        // A non-empty "path" is both the playback source and the file later applied, so no
        // download happens.
        localPath = intent.getStringExtra("path") ?: ""

        LogUtil.d("CallShow","视频路径："+localPath)

        if (video.isNotEmpty()) {
            currentVideo = video[0]

        }

        mDataBinding.toolbar.tvTitle.text = ""
        mDataBinding.toolbar.ivBack.setImageDrawable(resources.getDrawable(com.jallenia.base.R.drawable.icon_back_white))
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed() }

        mDataBinding.videoPlayer.setPlayerFactory(IjkPlayerFactory.create())


        // Plays the local file when one was passed, otherwise the remote videoUrl, which is null
        // if no video was passed.
        if (localPath.isEmpty()){
            mDataBinding.videoPlayer.setUrl(currentVideo?.videoUrl)
        }else{
            mDataBinding.videoPlayer.setUrl(localPath)
        }
        // 自动循环
        mDataBinding.videoPlayer.setLooping(true)
        // 启动播放
        mDataBinding.videoPlayer.start()

        ViewVisibilityUtils.updateVisibility(mDataBinding.ivAd)

        // The dialog is opened only through the onLoadOvertimeTodo callback given here.
        mDataBinding.btnSet.setOnClickListener {
            startRewardVideoAD(
                onLoadOvertimeTodo = { showSetDialog() }
            )
        }

    }

    /**
     * 设置来电秀弹窗
     */
    private fun showSetDialog() {
        // Mint and Jade get a plain dialog with NormalDialogStyle, the rest a BottomSheetDialog;
        // the window styling below branches on the same two themes, so both checks must change
        // together.
        val bottomSheetDialog = if (DeviceUtils.isMintTheme() || DeviceUtils.isJadeTheme()) {
            Dialog(requireContext(), com.jallenia.base.R.style.NormalDialogStyle)
        } else {
            BottomSheetDialog(requireContext())
        }
        // 初始化视图
        val binding: SetIncomeCallVideoBottomSheetDialogBinding =
            SetIncomeCallVideoBottomSheetDialogBinding.inflate(layoutInflater)

        // 设置默认选中状态
        if (audioAndVideoMode) {
            // Only the selected tab is styled here; the other keeps the style from its layout
            // until a tab is clicked.
            styleSelectedTab(binding.tvAudioAndVideo)
        } else {
            styleSelectedTab(binding.tvVideo)
        }

        // 视频模式选择
        binding.tvAudioAndVideo.setOnClickListener {
            // Updates the shared flag at once, so the mode sticks even if the dialog is closed
            // without confirming.
            audioAndVideoMode = true
            // 更新按钮样式
            styleSelectedTab(binding.tvAudioAndVideo)
            styleUnselectedTab(binding.tvVideo)
        }

        // 禁音模式选择
        binding.tvVideo.setOnClickListener {
            audioAndVideoMode = false
            // 更新按钮样式
            styleSelectedTab(binding.tvVideo)
            styleUnselectedTab(binding.tvAudioAndVideo)
        }

        // 确认按钮
        binding.btnConfirm.setOnClickListener {
            // Confirming does not dismiss the dialog; it stays open behind permission requests or
            // the loading dialog.
            currentVideo?.let {
                setCallShow(it)
            }
        }

        // Looked up by id and null-safe, so a layout without tvClose simply has no close button.
        binding.root.findViewById<View?>(R.id.tvClose)?.clickDelay{
            bottomSheetDialog.dismiss()
        }
        // The content must be set before the window lookups below, because the bottom sheet
        // container holding design_bottom_sheet is built by setContentView.
        bottomSheetDialog.setContentView(binding.root)
        // Clearing the sheet's default background lets the layout's own shape show through.
        if (!DeviceUtils.isMintTheme() && !DeviceUtils.isJadeTheme()) {
            // 设置透明背景
            bottomSheetDialog.window
                ?.findViewById<View?>(com.jallenia.ad.R.id.design_bottom_sheet)
                ?.setBackgroundColor(Color.TRANSPARENT)
        } else {
            // The plain dialog is widened to the full screen width while its height wraps the
            // content.
            bottomSheetDialog.window?.let {
                val layoutParams = it.attributes.apply {
                    this.width = ViewGroup.LayoutParams.MATCH_PARENT
                    this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                it.attributes = layoutParams
            }
        }


        // 显示弹窗
        bottomSheetDialog.show()
    }

    /**
     * 应用设置逻辑
     */
    private fun applySetting(data: VideoBean) {
        // Order matters: permissions first, then a passed local file, and only then a download.
        if (!PermissionUtil.hasAllPermissions()) {
            // 没有权限时请求权限
            requestPermission()
            return
        }

        // 检查是否传入了本地文件路径
        if (localPath.isNotEmpty() ) {
            applyCallShow(localPath, data)
            return
        }
        // 本地不存在则下载
        downloadAndApply()
    }


    /**
     * 下载并应用来电秀
     */
    private fun downloadAndApply() {
        // 创建目标文件
        val externalStorage = Environment.getExternalStorageDirectory().absoluteFile
        // On a typical device this gives "/storage/emulated/0/Download/", and callDir becomes
        // ".../Download/Call/".
        var dir = externalStorage.absolutePath + File.separator + "Download" + File.separator

        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            callDir = "${dir}Call${File.separator}"
            FileUtils.createOrExistsDir(callDir)
        }

        // Empty only when storage was never mounted during this activity's life.
        if (TextUtils.isEmpty(callDir)) {
            LogUtil.e("获取存储目录失败")
            return
        }

        // The downloaded file is named after the video id and reused on later confirms.
        val targetFile = File(callDir, currentVideo?.id?:"")
        val filePath: String = targetFile.absolutePath
        try {
            // An already downloaded file is applied without a network call or loading dialog; any
            // exception thrown here is swallowed and the download path runs instead.
            if (targetFile.exists()) {
                applyCallShow(filePath, currentVideo!!)
                return
            }
        } catch (e: Exception) {
        }
        // Closed again by applyCallShow on success or existing file, or by onError.
        LoadingUtils.showLoadingDialog(this,"设置中")


        DownLoadManager.startDownload(
            requireActivity(),
            currentVideo?.videoUrl?:"",
            currentVideo?.id?:"",
            filePath,
            false,
            object : DownLoadManager.DownloadCallback {
                // Uses the callback's filePath, which shadows the outer one.
                override fun onSuccess(filePath: String, fileUrl: String) {
                    // 下载成功应用来电秀
                    applyCallShow(filePath, currentVideo!!)

                }

                override fun onFileExists(filePath: String, fileUrl: String) {
                    // 文件已存在应用来电秀
                    applyCallShow(filePath, currentVideo!!)

                }

                override fun onError(filePath: String, fileUrl: String) {
                   // On failure only the loading dialog is closed; nothing is saved and the user
                   // gets no message.
                   LoadingUtils.closeDialog()
                }

                override fun cancel() {
                    // 下载取消
                }
            }
        )
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    override fun onDestroy() {
        // Closes any loading dialog left open by an unfinished download before releasing the
        // player.
        super.onDestroy()
        LoadingUtils.closeDialog()
        mDataBinding.videoPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        // Paired with resume in onResume so the preview stops while the activity is hidden.
        mDataBinding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        mDataBinding.videoPlayer.resume()
    }

    /**
     * 设置选中状态的按钮样式
     */
    private fun styleSelectedTab(view: ShapeTextView) {
        // Theme checks run in order and the first match wins; each branch sets fill, stroke colour
        // and width through shapeBuilder, applies it with into(view), and sets the text colour,
        // which is still set when shapeBuilder is null.
        if (DeviceUtils.isTealTheme()) {
            view.shapeBuilder?.setShapeSolidColor(parseColorOrDefault("#2666ECB4"))
                ?.setShapeStrokeColor(parseColorOrDefault("#28C59B"))
                ?.setShapeStrokeWidth(1.dpToPx())
                ?.into(view)
            view.setTextColor(parseColorOrDefault("#28C59B"))
        } else if (DeviceUtils.isVioletTheme()) {
            view.shapeBuilder?.setShapeSolidColor(parseColorOrDefault("#1AEA30FF"))
                ?.setShapeStrokeColor(parseColorOrDefault("#FFEA30FF"))
                ?.setShapeStrokeWidth(1.dpToPx())
                ?.into(view)
            view.setTextColor(parseColorOrDefault("#FFEA30FF"))
        } else if (DeviceUtils.isEmeraldTheme()) {
            view.shapeBuilder?.setShapeSolidColor(parseColorOrDefault("#2666ECB4"))
                ?.setShapeStrokeColor(parseColorOrDefault("#00BE6F"))
                ?.setShapeStrokeWidth(1.dpToPx())
                ?.into(view)
            view.setTextColor(parseColorOrDefault("#00BE6F"))
        } else if (DeviceUtils.isMintTheme()) {
            view.shapeBuilder?.setShapeSolidColor(parseColorOrDefault("#2666ECB4"))
                ?.setShapeStrokeColor(parseColorOrDefault("#72DA98"))
                ?.setShapeStrokeWidth(1.dpToPx())
                ?.into(view)
            view.setTextColor(parseColorOrDefault("#00BE6F"))
        } else if (DeviceUtils.isJadeTheme()) {
            view.shapeBuilder?.setShapeSolidColor(parseColorOrDefault("#2666ECB4"))
                ?.setShapeStrokeColor(parseColorOrDefault("#72DA98"))
                ?.setShapeStrokeWidth(1.dpToPx())
                ?.into(view)
            view.setTextColor(parseColorOrDefault("#00BE6F"))
        } else if (DeviceUtils.isBlueTheme()) {
            view.shapeBuilder?.setShapeSolidColor(parseColorOrDefault("#EAF5FF"))
                ?.setShapeStrokeColor(parseColorOrDefault("#0061FF"))
                ?.setShapeStrokeWidth(1.dpToPx())
                ?.into(view)
            view.setTextColor(parseColorOrDefault("#0061FF"))
        } else if (DeviceUtils.isLightGreenTheme()) {
            view.shapeBuilder?.setShapeSolidColor(parseColorOrDefault("#4DC8FFDE"))
                ?.setShapeStrokeColor(parseColorOrDefault("#66E198"))
                ?.setShapeStrokeWidth(1.dpToPx())
                ?.into(view)
            view.setTextColor(parseColorOrDefault("#333333"))
        } else if (DeviceUtils.isMagentaTheme()) {
            // The stroke width is 0 here, so the stroke colour has no visible effect.
            view.shapeBuilder?.setShapeSolidColor(parseColorOrDefault("#21FA27FD"))
                ?.setShapeStrokeColor(parseColorOrDefault("#FA27FD"))
                ?.setShapeStrokeWidth(0.dpToPx())
                ?.into(view)
            view.setTextColor(parseColorOrDefault("#FA27FD"))
        } else if (DeviceUtils.isAzureTheme()) {
            view.shapeBuilder?.setShapeSolidColor(parseColorOrDefault("#EAF1FC"))
                ?.setShapeStrokeColor(parseColorOrDefault("#2979FF"))
                ?.setShapeStrokeWidth(1.dpToPx())
                ?.into(view)
            view.setTextColor(parseColorOrDefault("#2979FF"))
        } else if (DeviceUtils.isPinkTheme()) {
            // Pink also swaps the compound drawable to the selected icon; styleUnselectedTab sets
            // the matching normal icon.
            view.setTextColor(parseColorOrDefault("#333333"))
            TextViewUtils.setDrawableRes(
                view,
                R.drawable.ic_set_call_video_dialog_selected
            )
            view.shapeBuilder?.setShapeSolidColor(parseColorOrDefault("#FFFAFC"))
                ?.setShapeStrokeColor(parseColorOrDefault("#F792B2"))
                ?.setShapeStrokeWidth(1.dpToPx())
                ?.into(view)
        } else if (DeviceUtils.isCyanTheme()) {
            view.shapeBuilder?.setShapeSolidColor(parseColorOrDefault("#D6FFFC"))
                ?.setShapeStrokeColor(parseColorOrDefault("#0EF3E2"))
                ?.setShapeStrokeWidth(1.dpToPx())
                ?.into(view)
            view.setTextColor(parseColorOrDefault("#333333"))
        } else {
            // Fallback for every theme not listed above.
            view.shapeBuilder?.setShapeSolidColor(parseColorOrDefault("#EBFCF5"))
                ?.setShapeStrokeColor(parseColorOrDefault("#72DA98"))
                ?.setShapeStrokeWidth(1.dpToPx())
                ?.into(view)
            view.setTextColor(parseColorOrDefault("#ff70da97"))
        }
    }

    /**
     * 设置未选中状态的按钮样式
     */
    private fun styleUnselectedTab(view: ShapeTextView) {
        // Only Blue, LightGreen and Pink have their own unselected style; all other themes, Mint
        // and Jade included, share the grey fallback.
        if (DeviceUtils.isBlueTheme()) {
            view.shapeBuilder?.setShapeSolidColor(parseColorOrDefault("#F1F1F1"))
                ?.setShapeStrokeColor(parseColorOrDefault("#00000000"))
                ?.setShapeStrokeWidth(0.dpToPx())
                ?.into(view)
            view.setTextColor(parseColorOrDefault("#000000"))
        } else if (DeviceUtils.isLightGreenTheme()) {
            view.shapeBuilder?.setShapeSolidColor(parseColorOrDefault("#F7F7F7"))
                ?.setShapeStrokeColor(parseColorOrDefault("#00000000"))
                ?.setShapeStrokeWidth(1.dpToPx())
                ?.into(view)
            view.setTextColor(parseColorOrDefault("#ABABAC"))
        } else if (DeviceUtils.isPinkTheme()) {
            view.setTextColor(parseColorOrDefault("#999999"))
            TextViewUtils.setDrawableRes(
                view,
                R.drawable.ic_set_call_video_dialog_normal
            )
            view.shapeBuilder?.setShapeSolidColor(parseColorOrDefault("#00000000"))
                ?.setShapeStrokeColor(parseColorOrDefault("#EFEFEF"))
                ?.setShapeStrokeWidth(1.dpToPx())
                ?.into(view)
        } else {
            view.shapeBuilder?.setShapeSolidColor(parseColorOrDefault("#F7F7F7"))
                ?.setShapeStrokeColor(parseColorOrDefault("#F7F7F7"))
                ?.setShapeStrokeWidth(0.dpToPx())
                ?.into(view)
            view.setTextColor(parseColorOrDefault("#ABABAC"))
        }
    }

}
