/*
 * Edits one ring sheet's name, description and cover, and can delete it. startActivity packs the
 * id, name, cover URL and description as extras. initView copies them into fields and gives the id
 * to the view model. Each row opens a DialogHelper dialog whose input goes to a view-model update.
 * The matching LiveData observer then updates the field and view, shows a toast and posts an
 * UpdateSongSheetEvent with all three current values. onResume redraws the cover, name and
 * description from the fields.
 */
package com.obsadex.ringelves.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.obsadex.ringelves.event.UpdateSongSheetEvent
import com.obsadex.ringelves.ui.main.MainActivity
import com.obsadex.ringelves.util.DialogHelper
import com.bumptech.glide.Glide
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.ToastUtil
import com.csxm.happinessrings.R
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import unnamed.ActivityEditorSongSheetBinding
import unnamed.DeviceUtils
import unnamed.EditorSongSheetViewModel
import unnamed.parseColorOrDefault

class EditorSongSheetActivity : AdBaseActivity<EditorSongSheetViewModel, ActivityEditorSongSheetBinding>() {
    /**
     * These four fields hold the latest accepted values. They start as empty strings when an extra
     * is missing.
     */
    private var songSheetName = ""
    private var songSheetId = ""
    private var coverUrl = ""
    private var songSheetDesc = ""

    // 使用 ViewBinding 和 ViewModel 的便捷属性访问
    private val binding get() = mDataBinding
    private val viewModel get() = mViewModel

    /**
     * The keys are private, so startActivity is the one place that builds a correctly filled
     * intent.
     */
    companion object {
        private const val KEY_ID = "key_id"
        private const val KEY_NAME = "key_name"
        private const val KEY_URL = "key_url"
        private const val KEY_DESC = "key_desc"

        /**
         * 启动编辑页
         */
        fun startActivity(context: Context, id: String, name: String, url: String, desc: String) {
            val intent = Intent(context, EditorSongSheetActivity::class.java)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_NAME, name)
            intent.putExtra(KEY_URL, url)
            intent.putExtra(KEY_DESC, desc)
            context.startActivity(intent)
        }
    }

    override fun statusBarIsDark(): Boolean = false

    override fun getLayoutId() = R.layout.activity_editor_song_sheet

    override fun statusBarView(): View? = binding.toolbar.vStatusBar

    override fun initView() {
        // The id goes to the view model before any listener can trigger an update.
        songSheetId = intent.getStringExtra(KEY_ID) ?: ""
        viewModel.setId(songSheetId)
        songSheetName = intent.getStringExtra(KEY_NAME) ?: ""
        coverUrl = intent.getStringExtra(KEY_URL) ?: ""
        songSheetDesc = intent.getStringExtra(KEY_DESC) ?: ""

        binding.toolbar.tvTitle.text = "编辑铃单"

        // Night or landscape gets dark status-bar text; every other case uses a white title and a
        // white back icon.
        if (DeviceUtils.isNight() || DeviceUtils.isLandscape()) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        } else {
            binding.toolbar.tvTitle.setTextColor(parseColorOrDefault("#ffffff"))
            binding.toolbar.ivBack.setImageDrawable(
                resources.getDrawable(
                    com.jallenia.base.R.drawable.icon_back_white
                )
            )
        }

        binding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }

        initListener()
    }

    private fun initListener() {
        with(binding) {
            layoutName.setOnClickListener { showRenameDialog(it) }
            layoutDesc.setOnClickListener { showDescDialog(it) }
            layoutCover.setOnClickListener { showCoverPicker(it) }
            btnDelete.setOnClickListener { showDeleteDialog(it) }
        }
    }

    override fun initDataObserver() {
        viewModel.name.observe(this) { value -> onNameChanged(value) }
        viewModel.desc.observe(this) { value -> onDescChanged(value) }
        viewModel.coverImg.observe(this) { value -> onCoverChanged(value) }
        viewModel.deleteSuccess.observe(this) { value -> onDeleteSuccess(value) }
    }

    /**
     * The event always carries a full snapshot. Renaming to "A" posts ("A", current desc, current
     * cover). The toast and event fire for every value the LiveData delivers, including one it
     * already holds when observation starts.
     */
    private fun onNameChanged(value: String) {
        binding.tvName.text = value
        songSheetName = value
        ToastUtil.showShort("修改成功")
        EventBus.getDefault().post(UpdateSongSheetEvent(songSheetName, songSheetDesc, coverUrl))
    }

    private fun onDescChanged(value: String) {
        binding.tvDesc.text = value
        songSheetDesc = value
        ToastUtil.showShort("修改成功")
        EventBus.getDefault().post(UpdateSongSheetEvent(songSheetName, songSheetDesc, coverUrl))
    }

    private fun onCoverChanged(value: String) {
        coverUrl = value
        Glide.with(binding.ivCover)
            .load(coverUrl)
            .centerCrop()
            .error(R.drawable.icon_app_logo)
            .placeholder(R.drawable.icon_app_logo)
            .into(binding.ivCover)
        ToastUtil.showShort("修改成功")
        EventBus.getDefault().post(UpdateSongSheetEvent(songSheetName, songSheetDesc, coverUrl))
    }

    private fun showRenameDialog(v: View) {
        DialogHelper.showInputDialog(this, "修改名称", "请输入铃单名称") { input ->
            viewModel.updateName(input)
        }
    }

    private fun showDescDialog(v: View) {
        // The update sends the currently displayed name together with the new description.
        DialogHelper.showInputDialog(this, "修改描述", "请输入铃单描述信息") { input ->
            viewModel.updateDesc(binding.tvName.text.toString(), input)
        }
    }

    private fun showCoverPicker(v: View) {
        // Camera and gallery results take the same path: an upload with the application context,
        // the displayed name and the chosen file path.
        DialogHelper.showImagePickerDialog(requireActivity(), "选择图片",
            onCameraSelected = { filePath ->
                viewModel.uploadPicture(application, binding.tvName.text.toString(), filePath)
            },
            onGallerySelected = { filePath ->
                viewModel.uploadPicture(application, binding.tvName.text.toString(), filePath)
            })
    }

    private fun showDeleteDialog(v: View) {
        // Deletion runs only after the user confirms.
        DialogHelper.showCommonConfirmDialog(this, "确认删除铃单?") {
            viewModel.deleteRingSheet()
        }
    }

    /**
     * Shows the toast and starts MainActivity with FLAG_ACTIVITY_NEW_TASK; the boolean value is
     * not checked here.
     */
    private fun onDeleteSuccess(value: Boolean) {
        ToastUtil.showLong("删除成功")
        val intent = Intent(this, MainActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * On the first resume this shows the values from the extras; later resumes show the latest
     * accepted edits. An empty or failing cover URL falls back to the app logo.
     */
    override fun onResume() {
        super.onResume()
        // 回显当前编辑的铃单信息
        Glide.with(binding.ivCover)
            .load(coverUrl)
            .centerCrop()
            .error(R.drawable.icon_app_logo)
            .placeholder(R.drawable.icon_app_logo)
            .into(binding.ivCover)
        binding.tvName.text = songSheetName
        binding.tvDesc.text = songSheetDesc
    }
}
