/*
 * Displays the red packet rule layout with a back control that only finishes the activity.
 */
package com.jallenia.sign_utils.activity

import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.sign_utils.R
import unnamed.ActivityRedPacketRuleBinding

class RedPacketRuleActivity : BaseActivity<BaseViewModel<*>, ActivityRedPacketRuleBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_red_packet_rule
    }

    override fun initView() {
        mDataBinding.back.setOnClickListener { finish() }
    }

    /**
     * Registers no observers, so no view model data reaches this screen.
     */
    override fun initDataObserver() {

    }
}
