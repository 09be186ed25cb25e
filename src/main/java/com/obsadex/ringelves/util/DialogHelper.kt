/*
 * Builds and shows the app's dialogs on demand: permission prompts and tips, setting results,
 * gender and name pickers, privacy-agreement screens, an image source chooser, confirmations, a
 * contact sheet and an embedded ordering web page. Each call creates a fresh dialog, inflates its
 * layout, wires listeners to the caller's lambdas, sizes the window, shows it and, in all but one
 * method, returns it, so nothing is kept between calls. Many texts, colors, dialog classes and
 * layouts branch on DeviceUtils type checks, so one call can render differently per device type.
 * The privacy methods call each other, so declining leads through a confirmation back to the
 * agreement in a stricter mode.
 */
package com.obsadex.ringelves.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.ringelves.ui.main.AgreementAdapter
import com.obsadex.ringelves.ui.main.AgreementModel
import com.csxm.happinessrings.R
import com.jallenia.ad.R as AdR
import com.jallenia.base.R as BaseR
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ToastUtil
import com.didichuxing.doraemonkit.util.ClipboardUtils
import com.didichuxing.doraemonkit.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.DialogAgreementStrictModeBinding
import unnamed.DialogYinsiNewBinding
import unnamed.ArrayUtils
import unnamed.DensityUtil
import unnamed.DeviceUtils
import unnamed.DialogSexBinding
import unnamed.GridSpacingItemDecoration
import unnamed.DialogAvatarBinding
import unnamed.DialogCreateRingBellBinding
import unnamed.JsBridge
import unnamed.DialogNicknameBinding
import unnamed.DialogYinsiNewDiffBinding
import unnamed.DialogPermissionTipsBinding
import com.obsadex.ringelves.util.PermissionUtil
import unnamed.DialogYinsiConfirmBinding
import unnamed.SystemState
import unnamed.UserInfoStore
import unnamed.buildSpannable
import unnamed.gone
import unnamed.parseColorOrDefault

/**
 * 公用弹框
 */
@SuppressLint("SetTextI18n")
object DialogHelper {

    // 部分调用方写作 DialogHelper.instance.xxx
    val instance: DialogHelper get() = this

    // 申请权限时的权限用途提示
    fun showLoadingDialog(activity: Activity): Dialog = showPermissionSettingsDialog(activity)

    /**
     * Forwards with the default type 1, so the storage and phone-state rows whose permissions are
     * already held are hidden, exactly as showLoadingDialog does.
     */
    fun showPermissionTipDialog(activity: Activity): Dialog = showPermissionSettingsDialog(activity)

    /**
     * The cast requires the passed Context to be an Activity; any other Context, such as an
     * application context, throws ClassCastException before any dialog is built.
     */
    fun getPermissionDialog(context: Context): Dialog = showPermissionSettingsDialog(context as Activity)

    /**
     * Forwards to showPermissionAgreementDialog, the variant whose agree button ticks the checkbox
     * itself, not to showAgreementDialog; with isNormal false the exit button finishes the
     * activity instead of offering a second chance.
     */
    fun showPrivacyDialog(activity: AdBaseActivity<*, *>, isNormal: Boolean, onAllowClick: () -> Unit): Dialog =
        showPermissionAgreementDialog(activity, isNormal, onAllowClick)

    // 彩铃订购
    fun showRingtoneDialog(activity: Activity, ringId: String): Dialog = showRingtoneOrderDialog(activity, ringId)

    /**
     * Like showRingtoneDialog, this uses the default isContract false, so ringId is appended to
     * the ringtone page address rather than the video one.
     */
    fun showRingIdDialog(activity: Activity, ringId: String): Dialog = showRingtoneOrderDialog(activity, ringId)

    /**
     * A third alias with the same forwarding; none of the three aliases can reach the isContract
     * page.
     */
    fun showCrbtDialog(activity: Activity, ringId: String): Dialog = showRingtoneOrderDialog(activity, ringId)

    /**
     * Forwards with the default no-op onDismiss; settingType selects the label, e.g. 2 gives the
     * wallpaper text.
     */
    fun showWallpaperDialog(activity: Activity, settingType: Int, isFinished: Boolean): Dialog =
        showSettingResultDialog(activity, settingType, isFinished)

    /**
     * 申请权限前的弹框提示
     */
    fun showPreRequestPermissionDialog(
        activity: Activity,
        tipType: Int,
        onClick: () -> Unit,
    ): Dialog {
        // The dialog class is chosen by device type, with isTypeE checked first: a bottom sheet
        // for isTypeE, a plain Dialog with a margin style for isTypeC, otherwise CustomDialog.
        // This choice also decides cancelability further down.
        val dialog = when {
            DeviceUtils.isTypeE() -> BottomSheetDialog(activity)
            DeviceUtils.isTypeC() -> Dialog(activity, R.style.DialogFragmenMargintStyle)
            else -> CustomDialog(activity)
        }

        // Inflated with a null parent because setContentView attaches it later; ids written with
        // BaseR resolve through the base module's R class, the others through this app's R.
        val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_pre_req_permission, null)
        val iv_tip = inflate.findViewById<ImageView>(R.id.iv_tip)
        val ivClose = inflate.findViewById<View>(BaseR.id.iv_close)
        val tv_tip = inflate.findViewById<TextView>(BaseR.id.tv_tip)
        val tv_open = inflate.findViewById<TextView>(R.id.tv_open)

        // Any tipType other than 1 or 2 leaves the layout's default tip text and image.
        when (tipType) {
            1 -> {
                tv_tip.text = activity.getText(R.string.permission_text_write_settings_tip)
                iv_tip.setImageResource(R.drawable.img_write_settings)
            }

            2 -> {
                tv_tip.text = activity.getText(R.string.permission_text_fix_tip)
                iv_tip.setImageResource(R.drawable.img_permission_fix)
            }
        }


        // 关闭
        ivClose.setOnClickListener {
            dialog.dismiss()
        }
        // 开启
        tv_open.setOnClickListener {
            // The callback runs before dismiss, so whatever it starts begins while the tip is
            // still on screen.
            onClick.invoke()
            dialog.dismiss()
        }
        dialog.setContentView(inflate)


        // Only the bottom sheet path skips setCancelable(false), so on isTypeE the tip can still
        // be closed by back or outside touch, while other types close only through the two
        // buttons. The design_bottom_sheet lookup has to follow setContentView, because
        // BottomSheetDialog builds that container there; its default background is then cleared.
        if (DeviceUtils.isTypeE()) {
            dialog.window?.run {
                val bottomSheet = findViewById<View>(AdR.id.design_bottom_sheet)
                bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
            }
        } else {
            dialog.setCancelable(false)
        }


        dialog.show()
        return dialog
    }

    /**
     * 设置结果弹框
     */
    fun showSettingResultDialog(
        activity: Activity,
        settingType: Int,
        isFinished: Boolean,
        onDismiss: () -> Unit = {},
    ): Dialog {
        // Result toast-like dialog with no buttons; it closes itself after a delay.
        val dialog = CustomDialog(activity)

        val inflate =
            LayoutInflater.from(activity).inflate(R.layout.dialog_settings_success, null)
        val tv_tip = inflate.findViewById<TextView>(BaseR.id.tv_tip)
        val iv_result = inflate.findViewById<ImageView>(R.id.iv_result)

        if (isFinished) {
            iv_result.setImageResource(R.drawable.img_setting_success)
        } else {
            iv_result.setImageResource(R.drawable.img_setting_fail)
        }

        // An unknown settingType leaves the label empty, so the tip reads only the success or
        // failure word; e.g. type 2 with isFinished false yields 壁纸设置失败, and type 9 with
        // isFinished true yields just 成功.
        val settingStr = when (settingType) {
            1 -> "来电视频设置"
            2 -> "壁纸设置"
            3 -> "铃声设置"
            else -> ""
        }
        tv_tip.text = "${settingStr}${if (isFinished) "成功" else "失败"}"

        // The listener fires on the automatic close below as well, so onDismiss runs even though
        // the user never taps anything.
        dialog.setOnDismissListener {
            onDismiss.invoke()
        }

        // Closes one second after setup; the dialog is not cancelable and has no click listeners,
        // so this timer is the only close path set here.
        inflate.postDelayed({
            dialog.dismiss()
        }, 1000L)

        dialog.setContentView(inflate)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }


    /**
     * 性别选择弹窗
     */
    fun showGenderSelectDialog(
        act: FragmentActivity,
        strSex: String,
        block: (sex: Int) -> Unit,
    ): Dialog {
        val dialog = Dialog(act, BaseR.style.NormalDialogStyle)
        val dataBinding = DialogSexBinding.inflate(act.layoutInflater)

        // 初始化，1 为男，2 为女
        val sex = when (strSex) {
            "男" -> 1
            else -> 2
        }
        // genderType holds the current choice across clicks, starting from the parsed value. Any
        // strSex other than exactly 男, including an empty string, starts as 2. Only tvConfirm
        // hands the value to block, so closing via ivClose, outside touch or back discards the
        // change.
        var genderType = sex
        // Paints the initial selection before any listener runs, so the dialog opens with the
        // matching button already highlighted.
        applyGenderColors(dataBinding, sex)


        dataBinding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        dataBinding.tvMale.setOnClickListener {
            genderType = 1
            applyGenderColors(dataBinding, 1)
        }
        dataBinding.tvFemale.setOnClickListener {
            genderType = 2
            applyGenderColors(dataBinding, 2)
        }
        dataBinding.tvConfirm.setOnClickListener {
            block.invoke(genderType)
            dialog.dismiss()
        }
        dialog.setContentView(dataBinding.root)

        // 设置 Dialog 的宽度
        val window = dialog.window
        if (window != null) {
            val params = window.attributes
            // Full width and content height are written back through window.attributes after
            // setContentView, overriding the style's defaults.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT  // 全屏宽度
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT // 自适应高度
            window.attributes = params
        }

        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }


    //设置性别背景
    private fun applyGenderColors(dataBinding: DialogSexBinding, sex: Int) {
        // Colors based on device type
        val selectBg = when {
            // Checks run in order, so a device matching several types gets the first color listed;
            // e.g. a device that is both isTypeA and isTypeC gets #0061FF.
            DeviceUtils.isTypeA() -> "#0061FF"
            DeviceUtils.isTypeB() -> "#01EA33"
            DeviceUtils.isTypeC() -> "#2979FF"
            DeviceUtils.isTypeD() -> "#5B6AF9"
            else -> "#6FD593"
        }
        // isTypeB uses a dark palette for the unselected button; on other devices the unselected
        // fill is fully transparent with a light gray stroke. The selected button's stroke reuses
        // selectTextColor.
        val selectTextColor = if (DeviceUtils.isTypeB()) "#102723" else "#FFFFFF"
        val normalBg = if (DeviceUtils.isTypeB()) "#1E222B" else "#00000000"
        val normalStroke = if (DeviceUtils.isTypeB()) "#1E222B" else "#F4F4F4"

        // Each branch restyles both buttons, which clears the previous selection; any sex value
        // other than 1 or 2 leaves both unchanged. If shapeBuilder is null, the safe-call chain
        // skips styling for that button.
        when (sex) {
            1 -> {
                dataBinding.tvMale.shapeBuilder
                    ?.setShapeSolidColor(selectBg.parseColorOrDefault())
                    ?.setShapeStrokeColor(selectTextColor.parseColorOrDefault())
                    ?.into(dataBinding.tvMale)
                dataBinding.tvFemale.shapeBuilder
                    ?.setShapeSolidColor(normalBg.parseColorOrDefault())
                    ?.setShapeStrokeColor(normalStroke.parseColorOrDefault())
                    ?.into(dataBinding.tvFemale)
            }

            2 -> {
                dataBinding.tvMale.shapeBuilder
                    ?.setShapeSolidColor(normalBg.parseColorOrDefault())
                    ?.setShapeStrokeColor(normalStroke.parseColorOrDefault())
                    ?.into(dataBinding.tvMale)
                dataBinding.tvFemale.shapeBuilder
                    ?.setShapeSolidColor(selectBg.parseColorOrDefault())
                    ?.setShapeStrokeColor(selectTextColor.parseColorOrDefault())
                    ?.into(dataBinding.tvFemale)
            }
        }
    }

    /**
     * Second-chance prompt opened when the user exits the normal agreement. Agree calls
     * onAllowClick and closes; disagree reopens showPermissionAgreementDialog with isNormal false,
     * whose exit then finishes the activity, so the user is asked at most once more before
     * leaving.
     */
    private fun showPrivacyConfirmDialog(
        activity: AdBaseActivity<*, *>,
        onAllowClick: () -> Unit,
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val dataBinding = DialogYinsiConfirmBinding.inflate(activity.layoutInflater)

        dataBinding.tvContent.text = "您需要同意本隐私政策才能继续使用幸福铃声"
        dataBinding.tvAgree.setOnClickListener {
            onAllowClick.invoke()
            dialog.dismiss()
        }

        dataBinding.tvDisagree.setOnClickListener {
            showPermissionAgreementDialog(activity, false, onAllowClick)
            dialog.dismiss()
        }

        dialog.setContentView(dataBinding.root)
        // Full-screen sizing is done in the show listener so it applies to the window once it is
        // displayed; the other full-screen dialogs here use the same pattern.
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 隐私协议弹窗
     */
    fun showAgreementDialog(
        activity: AdBaseActivity<*, *>,
        isNormal: Boolean,
        onAllowClick: () -> Unit,
    ): Dialog {

        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val dataBinding = DialogYinsiNewBinding.inflate(activity.layoutInflater)


        // The name enters the title only when it is non-empty. With an empty name, isTypeF and
        // isTypeG set a greeting without it, isTypeC sets a fixed welcome, and the remaining
        // branches keep the layout's default title. isTypeF is tested before isTypeG, so a device
        // matching both takes the F branch.
        val name = UserInfoStore.getUserName()
        if (name.isNotEmpty()) {
            dataBinding.tvTitle.text = "亲爱的用户(${name})："
        }
        if (DeviceUtils.isTypeF()) {
            if (name.isNotEmpty()) {
                dataBinding.tvTitle.text = "感谢你信任并使用幸福铃声!(${name})"
            } else {
                dataBinding.tvTitle.text = "感谢你信任并使用幸福铃声!"
            }
            // The isTypeF content is a spannable whose links respond to taps only because
            // LinkMovementMethod is installed on the view.
            dataBinding.tvContent.text = buildSpannable(PrivacyDialogSpanBuilder.build(activity))
            dataBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        } else if (DeviceUtils.isTypeG()) {
            if (name.isNotEmpty()) {
                dataBinding.tvTitle.text = "感谢您信任并使用幸福铃声!(${name})"
            } else {
                dataBinding.tvTitle.text = "感谢您信任并使用幸福铃声!"
            }
            dataBinding.tvContent.text =
                "我们依据相关法律制定了“用户服务协议”和“隐私政策”，请您在点击“同意”前仔细阅读并充分理解相关条款。"
        } else if (DeviceUtils.isTypeF()) {
            if (name.isNotEmpty()) {
                dataBinding.tvTitle.text = "感谢你选择使用幸福铃声!(${name})"
            } else {
                dataBinding.tvTitle.text = "感谢你选择使用幸福铃声!"
            }
        } else if (DeviceUtils.isTypeH()) {
            if (name.isNotEmpty()) {
                dataBinding.tvTitle.text = "欢迎来到幸福铃声(${name})！"
            }
            dataBinding.tvContent.text = buildSpannable(PrivacyDialogSpanBuilder.buildChildrenNotice())
        } else if (DeviceUtils.isTypeC()) {
            dataBinding.tvTitle.text = "欢迎来到幸福铃声："
            if (name.isNotEmpty()) {
                dataBinding.tvTitle.text = "欢迎来到幸福铃声(${name})："
            }
            dataBinding.tvContent.text = activity.resources.getString(R.string.agreement_str1)
            dataBinding.tvPermissionTip.text = "幸福铃声软件稍后将向您申请获取相关权限，在此，我们对一些重要权限的使用作出解释说明，请您仔细阅读并充分理解。"
        } else {
            if (name.isNotEmpty()) {
                dataBinding.tvTitle.text = "亲爱的用户(${name})："
            }
            dataBinding.tvContent.text =
                "我们依据最新的法律,向您说明幸福铃声APP的隐私政策,特向您推送本提示。请您阅读并充分理解相关条款。"
            dataBinding.tvPermissionTip.text = "幸福铃声软件稍后将向您申请获取相关权限，在此，我们对一些重要权限的使用作出解释说明，请您仔细阅读并充分理解。"
        }

        //配置需要申请权限
        val rvList = dataBinding.rvPermission
        rvList.isNestedScrollingEnabled = false
        // Types G and F get a two-column grid with 10 dp gaps in both directions; all other types
        // get a vertical list separated by 8 dp transparent dividers. Nested scrolling is switched
        // off, so the list does not take part in nested scrolling with an enclosing scroll view.
        if (DeviceUtils.isTypeG() || DeviceUtils.isTypeF()) {
            rvList.layoutManager = GridLayoutManager(activity.requireContext(), 2)
            val offset = DensityUtil.dp2px(10)
            rvList.addItemDecoration(
                GridSpacingItemDecoration(
                    2, offset, offset
                )
            )
        } else {
            rvList.layoutManager = LinearLayoutManager(activity.requireContext())
            rvList.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(activity.requireContext()).size(
                    DensityUtil.dp2px(8)
                ).color(Color.TRANSPARENT).build()
            )
        }
        val adapter = AgreementAdapter()
        rvList.adapter = adapter
        val list = mutableListOf<AgreementModel>()
        // G and F show four numbered statements; only F passes real icon ids, while G passes 0 for
        // every icon. Other devices get three permission explanations, each with its own
        // permission icon.
        if (DeviceUtils.isTypeG() || DeviceUtils.isTypeF()) {
            list.add(
                AgreementModel(
                    if (DeviceUtils.isTypeF()) R.drawable.icon_agreement_6 else 0,
                    "1.我们会根据您使用服务的具体功能需要，收集必要的用户个人信息。",
                )
            )

            list.add(
                AgreementModel(
                    if (DeviceUtils.isTypeF()) R.drawable.icon_permission_strorage else 0,
                    "2.基于您对系统权限的授权同意，您有权拒绝或取消授权;您可以通过协议查看我们调用具体应用权限的情况。"
                )
            )

            list.add(
                AgreementModel(
                    if (DeviceUtils.isTypeF()) R.drawable.icon_agreement_1 else 0,
                    "3.我们会采取业界先进的安全措施保护您的信息安全。"
                )
            )
            list.add(
                AgreementModel(
                    if (DeviceUtils.isTypeF()) R.drawable.icon_permission_phone_state else 0,
                    "4.未经您同意，我们不会主动与第三方共享或对外提供您的个人信息。"
                )
            )
        } else {
            list.add(
                AgreementModel(
                    R.drawable.icon_permission_phone,
                    "我们为您提供了「仅浏览」模式，该模式下，您无需注册、登录本软件即可以游客模式浏览内容。此种情况下，我们仍可能收集您的设备信息，包括设备型号、唯一设备标识符如IMEI/IMSI信息、设备MAC地址、软件安装列表、软件版本号等）、日志信息，并根据不同使用场景所需获取相关权限；"
                )
            )
            list.add(
                AgreementModel(
                    R.drawable.icon_permission_strorage,
                    "读取存储空间是为了获取缓存信息、头像设置、保存分享图片，实现android软件功能。"
                )
            )
            list.add(
                AgreementModel(
                    R.drawable.icon_permission_phone_state,
                    "读取设备信息是为了对用户进行标识区分。"
                )
            )
        }

        // The finished list is handed to the adapter once, after all rows are added.
        adapter.setList(list)

        // highlightColor 0 removes the tint a tapped link would otherwise leave on the text.
        dataBinding.tvAgreement.text = buildSpannable(PrivacyDialogSpanBuilder.buildThemeAgreement(activity))
        dataBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        dataBinding.tvAgreement.highlightColor = 0

        // Agreeing requires the checkbox; an unchecked box keeps the dialog open and only shows a
        // toast.
        dataBinding.tvAgree.setOnClickListener {
            if (dataBinding.cbAgree.isChecked) {
                onAllowClick.invoke()
                dialog.dismiss()
            } else {
                ToastUtil.showShort("请先阅读并同意协议")
            }

        }

        // If SystemState reports the app in the background, the activity finishes at once.
        // Otherwise isNormal true closes this dialog and opens the confirm dialog, and isNormal
        // false finishes the activity. The trailing dismiss runs in every case.
        dataBinding.tvExit.setOnClickListener {
            if (SystemState.isInBackground()) {
                activity.finish()
            } else {
                if (isNormal) {
                    dialog.dismiss()
                    showPrivacyConfirmDialog(activity, onAllowClick)
                } else {
                    activity.finish()
                }
            }
            dialog.dismiss()
        }

        // In non-normal mode the exit button finishes the activity, so its label is changed to
        // match.
        if (!isNormal) {
            dataBinding.tvExit.text = "退出"
        }

        dialog.setContentView(dataBinding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog

    }

    /**
     * 隐私协议弹窗
     */
    fun showPermissionAgreementDialog(
        activity: AdBaseActivity<*, *>,
        isNormal: Boolean,
        onAllowClick: () -> Unit,
    ): Dialog {

        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val dataBinding = DialogYinsiNewDiffBinding.inflate(activity.layoutInflater)


        val businessId = MMKVUtil.get("businessId", "")
        val name = UserInfoStore.getUserName()


        // Branch order is F, G, H, C, then the default. Unlike showAgreementDialog, the isTypeC
        // branch here sets no permission tip text, so the layout's default remains.
        if (DeviceUtils.isTypeF()) {
            if (name.isNotEmpty()) {
                dataBinding.tvTitle.text = "感谢你信任并使用幸福铃声!(${name})"
            } else {
                dataBinding.tvTitle.text = "感谢你信任并使用幸福铃声!"
            }
            dataBinding.tvContent.text = buildSpannable(PrivacyDialogSpanBuilder.build(activity))
            dataBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        } else if (DeviceUtils.isTypeG()) {
            if (name.isNotEmpty()) {
                dataBinding.tvTitle.text = "感谢您信任并使用幸福铃声!(${name})"
            } else {
                dataBinding.tvTitle.text = "感谢您信任并使用幸福铃声!"
            }
            dataBinding.tvContent.text =
                "我们依据相关法律制定了“用户服务协议”和“隐私政策”，请您在点击“同意”前仔细阅读并充分理解相关条款。"
        } else if (DeviceUtils.isTypeH()) {

            // isTypeH builds its own strict-mode layout through a local binding that shadows the
            // outer one, wires all its listeners and returns from inside the branch, so the
            // permission list setup below never runs for H.
            val dataBinding = DialogAgreementStrictModeBinding.inflate(activity.layoutInflater)

            if (name.isNotEmpty()) {
                dataBinding.tvTitle.text = "欢迎来到幸福铃声(${name})！"
            }
            dataBinding.tvContent.text = buildSpannable(PrivacyDialogSpanBuilder.buildChildrenNotice())
            dataBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()

            dataBinding.tvAgreement.text = buildSpannable(PrivacyDialogSpanBuilder.buildGreenAgreement(activity))
            dataBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
            dataBinding.tvAgreement.highlightColor = 0

            // Agree ticks the box first and then waits 700 ms before calling onAllowClick and
            // dismissing, so the tick shows before the dialog closes.
            dataBinding.tvAgree.setOnClickListener {
                dataBinding.cbAgree.isChecked = true
                dataBinding.cbAgree.postDelayed({
                    onAllowClick.invoke()
                    dialog.dismiss()
                }, 700)
            }
            // Tapping the checkbox counts as agreeing: it forwards to tvAgree, which ticks the box
            // again and schedules the same delayed callback.
            dataBinding.cbAgree.setOnClickListener {
                dataBinding.tvAgree.performClick()
            }

            // This layout has no background check, so exit depends on isNormal alone.
            dataBinding.tvExit.setOnClickListener {
                if (isNormal) {
                    dialog.dismiss()
                    showPrivacyConfirmDialog(activity, onAllowClick)
                } else {
                    activity.finish()
                }
                dialog.dismiss()
            }

            if (!isNormal) {
                dataBinding.tvExit.text = "退出"
            }

            dialog.setContentView(dataBinding.root)
            dialog.setOnShowListener {
                dialog.window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            }
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        } else if (DeviceUtils.isTypeC()) {
            dataBinding.tvTitle.text = "欢迎来到幸福铃声："
            if (name.isNotEmpty()) {
                dataBinding.tvTitle.text = "欢迎来到幸福铃声(${name})："
            }
            dataBinding.tvContent.text = activity.resources.getString(R.string.agreement_str1)
        } else {
            if (name.isNotEmpty()) {
                dataBinding.tvTitle.text = "亲爱的用户(${name})："
            }
            dataBinding.tvContent.text =
                "我们依据最新的法律,向您说明幸福铃声APP的隐私政策,特向您推送本提示。请您阅读并充分理解相关条款。"
            dataBinding.tvPermissionTip.text = "幸福铃声软件稍后将向您申请获取相关权限，在此，我们对一些重要权限的使用作出解释说明，请您仔细阅读并充分理解。"
        }

        //配置需要申请权限
        val rvList = dataBinding.rvPermission
        // The grid or list choice matches showAgreementDialog; here the non-grid list adds a
        // camera row, giving four rows instead of three.
        rvList.isNestedScrollingEnabled = false
        if (DeviceUtils.isTypeG() || DeviceUtils.isTypeF()) {
            rvList.layoutManager = GridLayoutManager(activity.requireContext(), 2)
            val offset = DensityUtil.dp2px(10)
            rvList.addItemDecoration(
                GridSpacingItemDecoration(
                    2, offset, offset
                )
            )
        } else {
            rvList.layoutManager = LinearLayoutManager(activity.requireContext())
            rvList.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(activity.requireContext()).size(
                    DensityUtil.dp2px(8)
                ).color(Color.TRANSPARENT).build()
            )
        }
        val adapter = AgreementAdapter()
        rvList.adapter = adapter
        val list = mutableListOf<AgreementModel>()
        if (DeviceUtils.isTypeG() || DeviceUtils.isTypeF()) {
            list.add(
                AgreementModel(
                    if (DeviceUtils.isTypeF()) R.drawable.icon_agreement_6 else 0,
                    "1.我们会根据您使用服务的具体功能需要，收集必要的用户个人信息。",
                )
            )

            list.add(
                AgreementModel(
                    if (DeviceUtils.isTypeF()) R.drawable.icon_permission_strorage else 0,
                    "2.基于您对系统权限的授权同意，您有权拒绝或取消授权;您可以通过协议查看我们调用具体应用权限的情况。"
                )
            )

            list.add(
                AgreementModel(
                    if (DeviceUtils.isTypeF()) R.drawable.icon_agreement_1 else 0,
                    "3.我们会采取业界先进的安全措施保护您的信息安全。"
                )
            )
            list.add(
                AgreementModel(
                    if (DeviceUtils.isTypeF()) R.drawable.icon_permission_phone_state else 0,
                    "4.未经您同意，我们不会主动与第三方共享或对外提供您的个人信息。"
                )
            )
        } else {
            list.add(
                AgreementModel(
                    R.drawable.icon_permission_phone,
                    "我们为您提供了「仅浏览」模式，该模式下，您无需注册、登录本软件即可以游客模式浏览内容。此种情况下，我们仍可能收集您的设备信息，包括设备型号、唯一设备标识符如IMEI/IMSI信息、设备MAC地址、软件安装列表、软件版本号等）、日志信息，并根据不同使用场景所需获取相关权限；"
                )
            )
            list.add(
                AgreementModel(
                    R.drawable.icon_permission_strorage,
                    "读取存储空间是为了获取缓存信息、头像设置、保存分享图片，实现android软件功能。"
                )
            )
            list.add(
                AgreementModel(
                    R.drawable.icon_permission_camera,
                    "读取摄像头是用于头像设置，实现android软件功能。"
                )
            )
            list.add(
                AgreementModel(
                    R.drawable.icon_permission_phone_state,
                    "读取设备信息是为了对用户进行标识区分。"
                )
            )
        }

        adapter.setList(list)

        dataBinding.tvAgreement.text = buildSpannable(PrivacyDialogSpanBuilder.buildThemeAgreement(activity))
        dataBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        dataBinding.tvAgreement.highlightColor = 0

        // Agreement never depends on the checkbox state here: the button ticks it and proceeds
        // after 700 ms.
        dataBinding.tvAgree.setOnClickListener {
            dataBinding.cbAgree.isChecked = true
            dataBinding.cbAgree.postDelayed({
                onAllowClick.invoke()
                dialog.dismiss()
            }, 700)

        }
        dataBinding.cbAgree.setOnClickListener {
            dataBinding.tvAgree.performClick()
        }

        // Unlike showAgreementDialog there is no background check, so exit goes straight to the
        // isNormal decision.
        dataBinding.tvExit.setOnClickListener {
            if (isNormal) {
                dialog.dismiss()
                showPrivacyConfirmDialog(activity, onAllowClick)
            } else {
                activity.finish()
            }
            dialog.dismiss()
        }

        if (!isNormal) {
            dataBinding.tvExit.text = "退出"
        }

        dialog.setContentView(dataBinding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog

    }


    /**
     * 权限用途提示弹框，已授予的权限不再显示
     */
    fun showPermissionSettingsDialog(
        context: Activity,
        type:Int = 1
    ): Dialog {
        val dialog = Dialog(context)
        val binding = DialogPermissionTipsBinding.inflate(context.layoutInflater)


        // type 1 hides each row whose permission is already held, so with both granted both rows
        // are hidden. type 2 always hides the phone row and keeps the storage row. Any other type
        // shows both.
        if(type==1){
            if (PermissionUtil.hasStoragePermission()) {
                binding.llStorePermission.gone()
            }
            if (PermissionUtil.hasPhoneStatePermission()) {
                binding.llPhonePermission.gone()
            }
        }
        if(type==2){
            binding.llPhonePermission.gone()
        }


        // A transparent background and zero dim leave the screen behind the tip visible and
        // undarkened.
        dialog.window?.run {
            setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(context, R.color.transparent)
                )
            )
        }

        dialog.window?.setDimAmount(0f)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)

        //调整弹窗位置
        dialog.show()

        // Position, width and animation are written after show and applied by reassigning the
        // attributes. The tip sits at the top, 80 narrower than ScreenUtils' screen width; e.g. a
        // width of 1080 gives 1000.
        val dialogWindow: Window? = dialog.window
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes

        lp?.gravity = Gravity.TOP
        // 调整宽度
        lp?.width = ScreenUtils.getScreenWidth() - 80

        //设置窗口动画
        lp?.windowAnimations = R.style.MyDialogAnimationCenter
        dialogWindow?.attributes = lp

        return dialog
    }


    /**
     * 微信登录协议弹框
     */
    fun showWechatLoginTipsDialog(
        activity: Activity,
        onOk: () -> Unit
    ) {
        // Returns nothing, so callers get no handle to close it; tv_yes runs onOk and then
        // dismisses, and tv_no only dismisses.
        val dialog = CustomDialog(activity)

        val inflate =
            LayoutInflater.from(activity).inflate(R.layout.dialog_wechat_login_tips, null)
        val tv_tips = inflate.findViewById<TextView>(R.id.tv_tips)
        val tv_yes = inflate.findViewById<View>(R.id.tv_yes)
        val tv_no = inflate.findViewById<View>(R.id.tv_no)


        tv_yes.setOnClickListener {
            onOk.invoke()
            dialog.dismiss()
        }
        tv_no.setOnClickListener {
            dialog.dismiss()
        }
        // Uses the same link spannable as the isTypeF privacy content; links work through
        // LinkMovementMethod, and highlightColor 0 suppresses the tap tint.
        tv_tips.text = buildSpannable(PrivacyDialogSpanBuilder.build(activity))
        tv_tips.movementMethod = LinkMovementMethod.getInstance()
        tv_tips.highlightColor = 0
        dialog.setContentView(inflate)

        dialog.show()
    }

    /**
     * 权限说明弹框
     */
    fun showPermissionIntroDialog(
        activity: Activity,
        onConfirm: () -> Unit
    ): Dialog {
        val dialog = CustomDialog(activity)

        val inflate =
            LayoutInflater.from(activity).inflate(R.layout.dialog_permission_intro, null)
        val tv_confirm = inflate.findViewById<TextView>(R.id.tv_confirm)


        tv_confirm.setOnClickListener {
            onConfirm.invoke()
            dialog.dismiss()
        }

        dialog.setContentView(inflate)

        // Not cancelable, so the only way out is the confirm button, and onConfirm always runs
        // before the dialog closes.
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 拍照/相册选择图片弹框
     */
    fun showImagePickerDialog(
        activity: FragmentActivity,
        imgUrl: String?,
        onCameraSelected: (String) -> Unit,
        onGallerySelected: (String) -> Unit,
    ): Dialog {
        // isTypeI and isTypeE are checked first and get a default bottom sheet, isTypeJ gets a
        // styled bottom sheet, and every other type gets a plain Dialog with NormalDialogStyle.
        val dialog = when {
            DeviceUtils.isTypeI() || DeviceUtils.isTypeE() -> BottomSheetDialog(activity)
            DeviceUtils.isTypeJ() -> BottomSheetDialog(activity, R.style.customDialogStyle)
            else -> Dialog(activity, BaseR.style.NormalDialogStyle)
        }
        val dataBinding = DialogAvatarBinding.inflate(activity.layoutInflater)

        // A non-null imgUrl replaces the title text; null keeps the layout's title.
        if (imgUrl != null) {
            dataBinding.tvTitle.text = imgUrl
        }

        dataBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dataBinding.tvCamera.setOnClickListener {
            // Camera capture asks for camera and storage-read permissions together; the picker
            // opens from the lambda passed to PermissionUtil.request.
            val permissions = arrayListOf<String>(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            // The dialog is handed to the result callback and is not dismissed here, so it stays
            // up while the camera screen is open.
            PermissionUtil.request(activity, permissions, {
                PictureSelector.create(activity)
                    .openCamera(SelectMimeType.ofImage())
                    .forResult(CameraPermissionCallback(onCameraSelected, dialog))
                activity.overridePendingTransition(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
            })
        }
        dataBinding.tvAlbum.setOnClickListener {
            // The gallery needs only storage read, excludes GIFs, allows one image, and loads
            // thumbnails through ImageEngineFactory's engine.
            val permissions = listOf<String>(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            PermissionUtil.request(activity, permissions, {
                PictureSelector.create(activity)
                    .openGallery(SelectMimeType.ofImage())
                    .isGif(false)
                    .setMaxSelectNum(1)
                    .setImageEngine(ImageEngineFactory.create())
                    .forResult(GalleryPermissionCallback(onGallerySelected, dialog))
                activity.overridePendingTransition(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
            })
        }
        dialog.setContentView(dataBinding.root)

        // 设置宽度和高度
        dialog.window?.let { window ->
            val params = window.attributes
            // isTypeK sizes the width to its content; every other type spans the full width.
            // Height always wraps the content.
            params.width = if (DeviceUtils.isTypeK()) {
                WindowManager.LayoutParams.WRAP_CONTENT  // 自适应宽度
            } else {
                WindowManager.LayoutParams.MATCH_PARENT  // 全屏宽度
            }
            params.height = WindowManager.LayoutParams.WRAP_CONTENT // 自适应高度
            window.attributes = params
        }

        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }


    /**
     * 通用二次确认弹框
     */
    fun showCommonConfirmDialog(
        activity: Activity,
        tip: String?,
        onCompleted: () -> Unit
    ): Dialog {
        val dialog = CustomDialog(activity)

        val inflate =
            LayoutInflater.from(activity).inflate(R.layout.dialog_common_confirm, null)
        val tv_title = inflate.findViewById<TextView>(AdR.id.tv_title)
        val tv_sure = inflate.findViewById<TextView>(R.id.tv_sure)
        val tv_cancel = inflate.findViewById<TextView>(AdR.id.tv_cancel)
        val iv_close = inflate.findViewById<ImageView>(BaseR.id.iv_close)

        // A null tip keeps the layout's default title.
        if (tip != null) {
            tv_title.text = tip
        }

        // Dismiss comes before onCompleted, so the callback runs after the dialog has been told to
        // close.
        tv_sure.setOnClickListener {
            dialog.dismiss()
            onCompleted.invoke()
        }
        tv_cancel.setOnClickListener {
            dialog.dismiss()
        }
        iv_close.setOnClickListener {
            dialog.dismiss()
        }


        dialog.setContentView(inflate)

        // Not cancelable: only tv_sure, tv_cancel or the close icon end it.
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 对话框输入弹框
     */
    fun showInputDialog(
        act: FragmentActivity,
        title: String,
        hint: String,
        block: (String) -> Unit
    ): Dialog {
        val dialog = Dialog(act, BaseR.style.NormalDialogStyle)
        val dataBinding = DialogCreateRingBellBinding.inflate(act.layoutInflater)
        dataBinding.ivClose.setOnClickListener {

            dialog.dismiss()
        }
        dataBinding.tvTitle.text = title
        dataBinding.etInput.hint = hint
        // Confirm reads the text, with null becoming an empty string, and closes only when
        // ArrayUtils.isMatch accepts it against the hint. Otherwise the tap does nothing and no
        // message is shown. On success the dialog is dismissed before block receives the text.
        dataBinding.tvConfirm.setOnClickListener {
            val text = dataBinding.etInput.text
            val content = text?.toString() ?: ""
            // 校验输入内容
            if (ArrayUtils.isMatch(content, hint)) {
                dialog.dismiss()
                block.invoke(content)
            }
        }
        dialog.setContentView(dataBinding.root)

        // 设置宽度和高度
        dialog.window?.let { window ->
            val params = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT  // 全屏宽度
            params.height = WindowManager.LayoutParams.WRAP_CONTENT // 自适应高度
            window.attributes = params
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }


    /**
     * 创建铃单名字弹框
     */
    fun showNameInputDialog(
        act: AdBaseActivity<*, *>,
        sure: (content: String) -> Unit,
    ): Dialog {
        val dialog = Dialog(act, R.style.NewADDialogStyle)
        val dataBinding = DialogNicknameBinding.inflate(act.layoutInflater)


        // The watcher is attached before show, so every edit, including the first, passes through
        // it.
        val nameTextWatcher = NameTextWatcher(dataBinding)
        dataBinding.etName.addTextChangedListener(nameTextWatcher)

        dataBinding.tvConfirm.setOnClickListener {

            val content: String = dataBinding.etName.text.toString()
            // Only an empty string is rejected with a toast; a name of spaces alone is passed to
            // sure, after which the dialog closes.
            if (content.isEmpty()) {
                ToastUtil.showShort("请输入铃单名称")
            } else {
                sure.invoke(content)
                dialog.dismiss()
            }

        }
        dataBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(dataBinding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        // Neither outside touch nor back closes it; cancel or a non-empty confirm are the only
        // exits.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }


    /**
     * 联系客服
     */
    fun showContactServiceDialog(
        activity: Activity
    ): Dialog {
        val dialog = CustomDialog(activity)

        val inflate =
            LayoutInflater.from(activity).inflate(R.layout.dialog_contact_service, null)
        val bt_commit = inflate.findViewById<View>(R.id.bt_commit)
        val tv_qq = inflate.findViewById<TextView>(R.id.tv_qq)
        val iv_close = inflate.findViewById<View>(BaseR.id.iv_close)

        // The same value fills the label, the clipboard copy and the chat link, so changing it
        // here updates all three.
        val qq = "10000001"
        tv_qq.text = "官方客服QQ：${qq}"

        // Taps on the root view close the dialog, even though outside touch and back are disabled
        // by setCancelable(false).
        inflate.setOnClickListener {
            dialog.dismiss()
        }
        iv_close.setOnClickListener {
            dialog.dismiss()
        }

        // Dismisses first, then copies the number and launches the chat link. Because the copy
        // comes first, the number stays on the clipboard even if no app can open the link. Any
        // exception from either step, such as ActivityNotFoundException, becomes a toast asking to
        // check that the app is installed.
        bt_commit.setOnClickListener {
            dialog.dismiss()
            //复制到粘贴板
            try {
                ClipboardUtils.copyText(qq)

                //跳转到QQ
                val url = "mqqwpa://im/chat?chat_type=wpa&uin=$qq"
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.showShort("请检查是否安装QQ")
            }

        }

        dialog.setContentView(inflate)

        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }


    /**
     * 铃声订购 弹窗加载网页
     */
    fun showRingtoneOrderDialog(
        activity: Activity,
        videoId: String,
        isContract: Boolean = false,
    ): Dialog {
        val dialog = CustomDialog(activity)

        val inflate =
            LayoutInflater.from(activity).inflate(R.layout.dialog_order_ringtone, null)
        val webView = inflate.findViewById<WebView>(AdR.id.web_view)
        val but_close = inflate.findViewById<View>(R.id.but_close)

        but_close.setOnClickListener {
            dialog.dismiss()
        }

        // 确保允许第三方Cookie
        val cookieManager = CookieManager.getInstance()
        // Third-party cookies are enabled on this WebView before the page loads, so cookies set
        // during the first load are accepted.
        cookieManager.setAcceptThirdPartyCookies(webView, true)

        // 启用必要设置
        webView.settings.apply {
            // Turns on JavaScript, script-opened windows and DOM storage, fits wide pages to the
            // screen through the wide viewport and overview mode, and lets media start without a
            // tap.
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true

            useWideViewPort = true
            loadWithOverviewMode = true

            // 处理媒体播放
            mediaPlaybackRequiresUserGesture = false
        }

        // 添加 JavaScript 接口
        val jsBridge = JsBridge().apply {
            // The bridge callback receives this dialog. The interface is registered before loadUrl
            // because WebView injects added objects on the next page load.
            setCallback(ActivityCloser(dialog))
        }
        webView.addJavascriptInterface(jsBridge, "KuYinExt")

        // 加载主页
        val url = if (isContract) {
            //来电视频视频id
            "https://vring.kuyin123.com/friend/VRING_PARTNER_ID?videoId="
        } else {
            "https://iring.diyring.cc/friend/IRING_PARTNER_ID?wno="
        }
        // isContract picks between the video page, which takes a video id, and the ringtone page.
        // videoId is appended unencoded as the value of the final query parameter, e.g. 123
        // becomes that parameter's value.
        webView.loadUrl("$url$videoId")

        // 释放资源
        dialog.setOnDismissListener {
            // Each dismissal destroys the WebView, releasing it together with the dialog.
            webView.destroy()
        }

        dialog.setContentView(inflate)

        // Not cancelable, so back and outside taps do nothing; but_close is the exit wired in this
        // method.
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }
}
