/*
 * Shows a preview of a video list by hosting a CallVideoFragment in fl_container. Callers launch
 * it through startActivity, which packs the start index, the list and a label flag into intent
 * extras. initView reads them back with the same keys and defaults, so both places must change
 * together.
 */
package com.obsadex.ringelves.ui.callvideo

import android.content.Context
import android.content.Intent
import android.view.View
import com.obsadex.ringelves.repository.bean.VideoBean
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.csxm.happinessrings.R
import unnamed.ActivityCallPreviewBinding2

class CallPreviewActivity : AdBaseActivity<BaseViewModel<*>, ActivityCallPreviewBinding2>() {

    companion object {
        fun startActivity(
            context: Context,
            index: Int = 0,
            videoList: ArrayList<VideoBean> = ArrayList(),
            showVideoLabel: Boolean = true
        ) {
            context.startActivity(Intent(context, CallPreviewActivity::class.java).apply {
                putExtra("index", index)
                // The list travels as a Serializable extra, so VideoBean elements must serialize.
                putExtra("data", videoList)
                putExtra("show_video_label", showVideoLabel)
            })
        }
    }

    override fun initView() {
        val index = intent.getIntExtra("index", 0)
        // The safe cast falls back to an empty list when the extra is absent or not an ArrayList.
        val dataList =
            intent.getSerializableExtra("data")
                    as? ArrayList<VideoBean>
                ?: arrayListOf()
        val showVideoLabel = intent.getBooleanExtra("show_video_label", true)
        // The fragment is built on every call, even when a restored one is kept below.
        val fragment = CallVideoFragment.newInstance(
            position = index,
            videoList = dataList,
            showVideoLabel = showVideoLabel
        )
        // The fragment is added only when fl_container holds none, so recreation after a
        // configuration change keeps the restored copy.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fl_container, fragment)
                .commitNowAllowingStateLoss()
        }

        // Back button behaves like the system back press.
        mDataBinding.back.setOnClickListener(::onBackClick)
    }

    override fun statusBarView(): View? {
        return mDataBinding.vStatusBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_call_preview
    }

    override fun initDataObserver() {

    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }
}
