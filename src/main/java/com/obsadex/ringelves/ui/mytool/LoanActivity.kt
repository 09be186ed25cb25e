/*
 * Shows a screen whose back icon closes it and whose body is a LoanFragment built from two layout
 * resources.
 */
package com.obsadex.ringelves.ui.mytool

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.tools.fragment.LoanFragment
import com.jallenia.tools.util.clickDelay
import com.csxm.happinessrings.R
import unnamed.ActivityLoanBinding

class LoanActivity : AdBaseActivity<BaseViewModel<*>, ActivityLoanBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_loan
    }

    override fun initDataObserver() {

    }

    override fun initView() {
        mDataBinding.ivBack.clickDelay {
            finish()
        }
        // Uses replace rather than add, so the container in the ad library's layout ids ends up
        // holding just this one LoanFragment.
        supportFragmentManager.beginTransaction().replace(
            com.jallenia.ad.R.id.container,
            LoanFragment.newInstance(
                R.layout.fragment_loan_meshworkkyes,
                R.layout.activity_loan_result
            )
        ).commit()


    }
}
