/*
 * Shows a screen titled "本地铃声" whose content is entirely LocalRingFragment, placed into the
 * fragment_locality container during initView. Other activities reach it through the static start
 * helper, and the toolbar icon goes back.
 */
package com.obsadex.ringelves.ui.mine.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.csxm.happinessrings.R
import unnamed.ActivityLocalityBillBinding
import unnamed.LocalRingFragment

/**
 * Hosts LocalRingFragment in a toolbar screen; it has no data of its own to observe.
 */
class LocalityBillActivity : AdBaseActivity<BaseViewModel<*>, ActivityLocalityBillBinding>() {
    companion object {
        fun start(activity: Activity) {
            // The intent carries no extras, so the screen takes no arguments.
            val intent = Intent(activity, LocalityBillActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun initDataObserver() {
    }

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "本地铃声"
        mDataBinding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }

        // replace swaps out whatever occupies fragment_locality, so the container holds only this
        // LocalRingFragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_locality, LocalRingFragment())
            .commit()
    }

    override fun statusBarView(): View? = mDataBinding.toolbar.vStatusBar

    override fun getLayoutId(): Int = R.layout.activity_locality_bill
}
