/*
 * Displays MyRingBillFragment under a toolbar whose title is picked from DeviceUtils style checks.
 * Other activities launch it through start. The fragment is committed into fragment_my_bill in
 * initView, and initDataObserver is empty.
 */
package com.obsadex.ringelves.ui.mine.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.csxm.happinessrings.R
import unnamed.ActivityMyBillBinding
import unnamed.DeviceUtils
import unnamed.MyRingBillFragment

/**
 * Hosts MyRingBillFragment; the toolbar title depends on the style reported by DeviceUtils.
 */
class MyBillActivity : AdBaseActivity<BaseViewModel<*>, ActivityMyBillBinding>() {
    companion object {
        fun start(activity: Activity) {
            // A plain explicit intent with no extras.
            val intent = Intent(activity, MyBillActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun initView() {

        // The checks run in order: if isNewBillStyle or isOldBillStyle is true, the title is
        // "我的铃单". Only when both are false does it fall back to "我的铃声".
        if (DeviceUtils.isNewBillStyle()) {
            mDataBinding.toolbar.tvTitle.text = "我的铃单"
        } else if (DeviceUtils.isOldBillStyle()) {
            mDataBinding.toolbar.tvTitle.text = "我的铃单"
        } else {
            mDataBinding.toolbar.tvTitle.text = "我的铃声"
        }
        mDataBinding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }

        // replace leaves just this MyRingBillFragment in fragment_my_bill.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_my_bill, MyRingBillFragment())
            .commit()
    }

    /**
     * 状态栏 view
     */
    override fun statusBarView(): View? = mDataBinding.toolbar.vStatusBar

    override fun getLayoutId(): Int = R.layout.activity_my_bill
    override fun initDataObserver() {
    }
}
