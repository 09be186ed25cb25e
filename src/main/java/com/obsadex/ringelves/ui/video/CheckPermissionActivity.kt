/*
 * Walks the user through a fixed chain of permission screens: an intro dialog leads to a runtime
 * request for phone, call log, contacts and storage permissions, then to the overlay,
 * modify-system-settings, lock-screen and auto-start pages in turn. The chain is driven by
 * pendingAction: each step records which settings page it opened, and when the user comes back
 * onResume reads that value and, after a one-second loading dialog, triggers the next row's click
 * listener with performClick. Each settings page is followed by PermissionGuideActivity showing a
 * tip. Status icons are refreshed on every resume.
 */
package com.obsadex.ringelves.ui.video

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.obsadex.ringelves.util.DialogHelper
import com.obsadex.ringelves.util.PermissionUtil
import com.obsadex.ringelves.util.ViewVisibilityHelper
import com.csxm.happinessrings.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.Utils
import com.gyf.immersionbar.ImmersionBar
import unnamed.ActivityCheckPermissionBinding2
import com.permissionx.guolindev.PermissionX

class CheckPermissionActivity :
    AdBaseActivity<BaseViewModel<*>, ActivityCheckPermissionBinding2>() {
    
    /**
     * Which settings step was launched last; onResume uses it to pick the next step. It is never
     * set back to PERMISSION_ACTION_NONE, so every later resume repeats the step chosen by the
     * current value.
     */
    private var pendingAction: Int = PERMISSION_ACTION_NONE
    /**
     * Kept so onDestroy can dismiss the intro dialog if the activity ends while it is still up.
     */
    private var permissionDialog: Dialog? = null

    companion object {
        /**
         * Delay in milliseconds between opening a settings page and starting the guide screen.
         */
        private const val GUIDE_DISPLAY_DELAY = 200L
        private const val PERMISSION_ACTION_NONE = 0
        /**
         * Step codes stored in pendingAction; only their distinct values matter, since these
         * private constants are used nowhere except pendingAction.
         */
        private const val REQUEST_PERMISSIONS = 1000
        private const val REQUEST_OVERLAY = 1001
        private const val REQUEST_WRITE_SETTINGS = 1002
        private const val REQUEST_LOCK_SCREEN = 1003
        private const val REQUEST_AUTO_START = 1004
    }

    override fun getLayoutId(): Int = R.layout.activity_check_permission

    private val binding get() = mDataBinding

    override fun initView() {
        // 设置沉浸式状态栏
        ImmersionBar.with(this).titleBar(R.id.toolbar).init()
        
        // 设置标题
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "开启权限"
        
        // 根据系统版本显示/隐藏锁屏显示权限
        val isAndroid9OrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
        // The lock-screen row is only shown from Android 9 (API 28), and the chain skips that step
        // on older versions in the same way.
        ViewVisibilityHelper.setViewVisible(binding.flLockscreen, isAndroid9OrAbove)

        initListener()
        
        // 显示权限说明弹窗
        permissionDialog = DialogHelper.showPermissionIntroDialog(this) {
            // Confirming the intro dialog starts the whole chain with the runtime permission
            // request.
            requestPermissions()
        }
    }

    private fun initListener() {
        // 返回按钮
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { view ->
            onBackClick(view)
        }

        // 电话相关权限
        binding.flPhonePermission.setOnClickListener { view ->
            onPermissionButtonClick(view)
        }

        // 悬浮窗
        binding.flFloatWindow.setOnClickListener { view ->
            onFloatWindowClick(view)
        }

        // 系统设置（修改系统设置）
        binding.flWriteSettings.setOnClickListener { view ->
            onSystemSettingsClick(view)
        }

        // 后台弹出界面
        binding.flBackgroundPopup.setOnClickListener { view ->
            onBackgroundPopupClick(view)
        }

        // 锁屏显示
        binding.flLockscreen.setOnClickListener { view ->
            onLockScreenClick(view)
        }

        // 自启动
        binding.flAutoStart.setOnClickListener { view ->
            onAutoStartClick(view)
        }
    }

    private fun onPermissionButtonClick(view: View) {
        // 只有在没有所有权限时才触发请求
        if (!hasAllPermissions()) {
            requestPermissions()
        }
    }

    private fun requestPermissions() {
        val permissions = arrayListOf(
            "android.permission.CALL_PHONE",
            "android.permission.READ_PHONE_STATE",
            "android.permission.READ_CALL_LOG",
            "android.permission.READ_CONTACTS",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        ).apply {
            // ANSWER_PHONE_CALLS exists from API 26, so it is only requested there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                add("android.permission.ANSWER_PHONE_CALLS")
            }
        }

        // Marks that the chain came from the runtime request, which onSystemSettingsClick accepts
        // as a reason to move on.
        pendingAction = REQUEST_PERMISSIONS
        
        // 请求电话、通话记录、通讯录等权限
        PermissionX.init(this)
            .permissions(permissions)
            .request { _, _, _ ->
                // 延迟后继续下一步：悬浮窗、修改系统设置、锁屏显示、自启动
                runWithLoading {
                    // The request callback ignores which permissions were granted, so the chain
                    // always moves on after the one-second loading dialog.
                    val hasOverlay = PermissionUtil.canDrawOverlays()
                    // With overlay already allowed, the overlay page is skipped and the
                    // write-settings row is clicked while pendingAction is still
                    // REQUEST_PERMISSIONS.
                    if (hasOverlay) {
                        // 已有悬浮窗权限，继续请求修改系统设置
                        binding.flWriteSettings.performClick()
                    } else {
                        // 打开悬浮窗设置页
                        pendingAction = REQUEST_OVERLAY
                        // pendingAction is set before the click; onFloatWindowClick sets it again
                        // and opens the overlay settings page.
                        binding.flFloatWindow.performClick()
                    }
                }
            }
    }

    private fun onFloatWindowClick(view: View) {
        // Nothing to do when overlay is already allowed, and pendingAction is left unchanged.
        if (PermissionUtil.canDrawOverlays()) {
            return
        }
        // Set before leaving so the next onResume continues with the write-settings step.
        pendingAction = REQUEST_OVERLAY
        PermissionUtil.openOverlaySettings(this)
        showTip("找到【悬浮窗】并打开权限")
    }

    private fun onSystemSettingsClick(view: View) {
        if (PermissionUtil.canWriteSettings()) {
            // An already granted setting only advances the chain when reached from the overlay or
            // runtime-request step; a plain tap on this row with any other pendingAction does
            // nothing.
            if (pendingAction == REQUEST_OVERLAY || pendingAction == REQUEST_PERMISSIONS) {
                // Android 9 以下没有锁屏显示权限，直接跳到自启动
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding.flLockscreen.performClick()
                } else {
                    binding.flAutoStart.performClick()
                }
            }
            return
        }
        // Recorded so onResume moves on to lock screen on API 28+ or to auto start below it.
        pendingAction = REQUEST_WRITE_SETTINGS
        PermissionUtil.openWriteSettings(this)
        showTip("找到【允许修改系统设置】并打开权限")
    }

    private fun onBackgroundPopupClick(view: View) {
        // This row is outside the chain: it opens app details without touching pendingAction, so
        // returning from it repeats whatever step was pending.
        if (PermissionUtil.hasBackgroundPopupPermission()) {
            return
        }
        // 后台弹出界面需要打开应用详情设置页面
        PermissionUtil.openAppDetailsSettings(this)
        showTip("找到【后台弹出界面】并打开权限")
    }

    private fun onLockScreenClick(view: View) {
        // Lock screen has no status check; it always opens the app details page and moves
        // pendingAction forward.
        pendingAction = REQUEST_LOCK_SCREEN
        PermissionUtil.openAppDetailsSettings(this)
        showTip("找到【锁屏显示】并打开权限")
    }

    private fun onAutoStartClick(view: View) {
        // Last step: the resume after this shows the completion toast and finishes the activity.
        pendingAction = REQUEST_AUTO_START
        PermissionUtil.openAppDetailsSettings(this)
        showTip("找到【自启动】并打开权限")
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 关闭加载对话框
        LoadingUtils.closeDialog()
        // 关闭权限说明弹窗
        permissionDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume, so returning from any settings page shows the current state.
        updatePermissionIcons()

        // Example on Android 8: REQUEST_OVERLAY leads to write settings, whose resume
        // (REQUEST_WRITE_SETTINGS) skips lock screen and opens auto start, and the next resume
        // with REQUEST_AUTO_START finishes. PERMISSION_ACTION_NONE and REQUEST_PERMISSIONS match
        // no branch.
        when (pendingAction) {
            REQUEST_OVERLAY -> {
                runWithLoading {
                    // Moves on whether or not overlay was granted; because pendingAction is still
                    // REQUEST_OVERLAY, an already granted write setting passes straight to the
                    // next step.
                    binding.flWriteSettings.performClick()
                }
            }

            REQUEST_WRITE_SETTINGS -> {
                runWithLoading {
                    // Android 9 以下没有锁屏显示权限，直接跳到自启动
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        binding.flLockscreen.performClick()
                    } else {
                        binding.flAutoStart.performClick()
                    }
                }
            }

            REQUEST_LOCK_SCREEN -> {
                runWithLoading {
                    // 请求自启动
                    binding.flAutoStart.performClick()
                }
            }

            REQUEST_AUTO_START -> {
                runWithLoading {
                    ToastUtil.showShort("权限配置完成")
                    finish()
                }
            }
        }
    }

    /**
     * Combines four PermissionX checks with PermissionUtil.hasAnswerCallPermission;
     * WRITE_EXTERNAL_STORAGE is not part of it, so that permission does not change the phone row.
     */
    private fun hasAllPermissions(): Boolean {
        return PermissionX.isGranted(Utils.app, "android.permission.CALL_PHONE") &&
                PermissionX.isGranted(Utils.app, "android.permission.READ_PHONE_STATE") &&
                PermissionX.isGranted(Utils.app, "android.permission.READ_CALL_LOG") &&
                PermissionX.isGranted(Utils.app, "android.permission.READ_CONTACTS") &&
                PermissionUtil.hasAnswerCallPermission()
    }

    private fun updatePermissionIcons() {
        // 根据权限状态更新图标
        val allGranted = hasAllPermissions()
        // Only four rows get status icons; lock screen and auto start get none here.
        binding.ivPhonePermissionStatus.setImageResource(
            if (allGranted) R.drawable.icon_permission_success
            else R.drawable.icon_permission_fail
        )

        val overlayGranted = PermissionUtil.canDrawOverlays()
        binding.ivFloatWindowStatus.setImageResource(
            if (overlayGranted) R.drawable.icon_permission_success
            else R.drawable.icon_permission_fail
        )

        val writeSettingsGranted = PermissionUtil.canWriteSettings()
        binding.ivWriteSettingsStatus.setImageResource(
            if (writeSettingsGranted) R.drawable.icon_permission_success
            else R.drawable.icon_permission_fail
        )

        val hasBackgroundPopupPermission = PermissionUtil.hasBackgroundPopupPermission()
        binding.ivBackgroundPopupStatus.setImageResource(
            if (hasBackgroundPopupPermission) R.drawable.icon_permission_success
            else R.drawable.icon_permission_fail
        )
    }

    private fun showTip(tip: String) {
        // The guide is started GUIDE_DISPLAY_DELAY ms after the settings page was launched, posted
        // on the base class's mHandler.
        mHandler.postDelayed({
            val intent = Intent(this, PermissionGuideActivity::class.java).apply {
                putExtra("tip", tip)
            }
            startActivity(intent)
        }, GUIDE_DISPLAY_DELAY)
    }

    /**
     * 显示加载提示并在延迟后执行动作
     */
    private fun runWithLoading(action: () -> Unit) {
        // Shows the loading dialog, then after 1000 ms closes it and runs action; onDestroy also
        // closes the dialog if the activity ends first.
        LoadingUtils.showLoadingDialog(this)
        mHandler.postDelayed({
            LoadingUtils.closeDialog()
            action()
        }, 1000)
    }

    override fun initDataObserver() {
    }
}
