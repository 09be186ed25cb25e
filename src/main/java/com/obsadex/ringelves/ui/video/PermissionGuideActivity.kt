/*
 * Shows one tip passed in the "tip" extra, coloring its middle part with the theme's primary
 * color, and closes when the close button is tapped.
 */
package com.obsadex.ringelves.ui.video

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.jallenia.base.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import unnamed.ActivityPermissionGuideNewBinding2

class PermissionGuideActivity :
    AdBaseActivity<BaseViewModel<*>, ActivityPermissionGuideNewBinding2>() {

    private lateinit var tip: String

    override fun getLayoutId(): Int = com.csxm.happinessrings.R.layout.activity_permission_guide_new

    override fun initVar() {
        tip = intent.getStringExtra("tip") ?: ""
    }

    override fun initView() {
        // 设置提示文字，并将部分文字设为主题色
        var spannableString =
            SpannableString(tip)

        // 获取需要高亮的文字区间
        // 提示文字以“找到”开头、以“并打开权限”结尾，所以起点为2，终点为长度-5
        val color = resources.getColor(R.color.colorPrimary)
        // The tip must have the 找到…并打开权限 form and at least 7 characters. Example: 找到【悬浮窗】并打开权限 has
        // 12 characters, so the span covers indices 2 to 7 (end exclusive), that is 【悬浮窗】.
        spannableString.setSpan(
            ForegroundColorSpan(color),
            2, spannableString.length - 5,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        mDataBinding.tvTip.text = spannableString

        mDataBinding.btnClose.setOnClickListener { view ->
            onCloseClick(view)
        }
    }

    override fun initDataObserver() {
    }

    private fun onCloseClick(view: View) {
        finish()
    }
}
