/*
 * Collects a required feedback text and an optional contact from two inputs, asks for confirmation
 * through DialogHelper, then passes both strings to FeedbackViewModel.submit. The outcome comes
 * back through submitResult: true shows a thank-you toast and leaves the screen, and false changes
 * nothing here.
 */
package com.obsadex.ringelves.ui.mine.activity

import android.view.View
import com.obsadex.ringelves.util.DialogHelper
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.ToastUtil
import com.csxm.happinessrings.R
import com.gyf.immersionbar.ImmersionBar
import unnamed.ActivityFeedbackBinding
import unnamed.DeviceUtils
import unnamed.FeedbackViewModel

class FeedbackActivity : AdBaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_feedback

    /**
     * 状态栏 view
     */
    override fun statusBarView(): View? = mDataBinding.vStatusBar

    override fun enterLoadInterstitialAd(): Boolean = false

    override fun initDataObserver() {
        // Only a true result closes the screen, so a failed submit keeps the typed text for
        // another try.
        mViewModel.submitResult.observe(this) { success ->
            if (success) {
                ToastUtil.showShort("感谢您的反馈")
                onBackPressed()
            }
        }
    }

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        mDataBinding.btnSubmit.setOnClickListener {
            // A null text becomes "", so the empty check also covers an unset field;
            // whitespace-only content is not empty and passes.
            val content = mDataBinding.etContent.text?.toString().orEmpty()
            val contact = mDataBinding.etContact.text?.toString().orEmpty()
            // Only content is required; contact may be submitted as "".
            if (content.isEmpty()) {
                ToastUtil.showShort("请输入反馈的问题或建议")
                return@setOnClickListener
            }

            // submit runs inside the confirm callback, not directly from the click.
            DialogHelper.showCommonConfirmDialog(this, null) {
                mViewModel.submit(content, contact)
            }
        }

        // statusBarDarkFont(false) gives light status-bar text, applied only when
        // needsImmersiveBar() is true.
        if (DeviceUtils.needsImmersiveBar()) {
            ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init()
        }
    }
}
