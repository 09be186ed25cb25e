/*
 * Hosts a three-tab ranking screen: three HomeRingtoneFragment pages sit in a ViewPager2, and each
 * of the three tab views has an indicator underneath it. Tab clicks and page swipes both end in
 * selectTab, which shows one indicator, hides the other two and moves the pager, so the indicators
 * and the visible page stay in step however the user switches. initView runs the setup in a fixed
 * order: status bar handling on the title view, the initial tab, the pager, then the click
 * listeners.
 */
package com.obsadex.ringelves.ui.classify

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.ad.R
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import unnamed.FragmentRankBinding
import unnamed.HomeRingtoneFragment

/**
 * 排行榜页面
 */
class RankFragment : BaseLazyFragment<BaseViewModel<*>, FragmentRankBinding>() {

    companion object {
        fun newInstance(): RankFragment {
            return RankFragment()
        }
    }

    override fun getLayoutId(): Int {
        return com.csxm.happinessrings.R.layout.fragment_rank
    }

    override fun initDataObserver() {
    }
    override fun lazyLoadData() {
    }

    override fun initView() {
        ImmersionBar.with(this)
            .titleBarMarginTop(R.id.tv_title)
            .titleBar(R.id.tv_title)
            .init()
        // Tab 0 is marked before initViewPager attaches the adapter, so the first indicator is
        // already showing when the pager appears.
        selectTab(0)
        initViewPager()
        initClickEvent()
    }

    private fun initViewPager() {
        val fragmentList = ArrayList<Fragment>()
        // The three pages differ only in the first argument, "1" to "3", listed in the same order
        // as the first to third tabs, so a pager position equals its tab index.
        fragmentList.add(HomeRingtoneFragment.newInstance("1", true, isRank = true))
        fragmentList.add(HomeRingtoneFragment.newInstance("2", true, isRank = true))
        fragmentList.add(HomeRingtoneFragment.newInstance("3", true, isRank = true))

        val vp = mDataBinding.viewPager
        // Swipes reach selectTab through this callback. When selectTab itself changes currentItem,
        // the callback fires and calls selectTab again with the same index, which only repeats the
        // same visibility settings.
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                onTabPageSelected(position)
            }
        })
        vp.adapter = RankPagerAdapter(
            fragmentList,
            childFragmentManager,
            lifecycle
        )
    }

    private fun selectTab(index: Int) {
        // Any index other than 0 or 1 selects the third tab. For example, 2 from onThirdTabClick
        // or page position 2 from a swipe both land in the else branch.
        when (index) {
            0 -> {
                mDataBinding.indicatorFirst.visibility = View.VISIBLE
                mDataBinding.indicatorSecond.visibility = View.INVISIBLE
                mDataBinding.indicatorThird.visibility = View.INVISIBLE
                mDataBinding.viewPager.currentItem = 0
            }

            1 -> {
                mDataBinding.indicatorFirst.visibility = View.INVISIBLE
                mDataBinding.indicatorSecond.visibility = View.VISIBLE
                mDataBinding.indicatorThird.visibility = View.INVISIBLE
                mDataBinding.viewPager.currentItem = 1
            }

            else -> {
                mDataBinding.indicatorFirst.visibility = View.INVISIBLE
                mDataBinding.indicatorSecond.visibility = View.INVISIBLE
                mDataBinding.indicatorThird.visibility = View.VISIBLE
                mDataBinding.viewPager.currentItem = 2
            }
        }
    }

    private fun initClickEvent() {
        mDataBinding.tabThird.setOnClickListener { onThirdTabClick(it) }
        mDataBinding.tabFirst.setOnClickListener {
            onFirstTabClick(it)
        }
        mDataBinding.tabSecond.setOnClickListener { onSecondTabClick(it) }
    }

    private fun onThirdTabClick(view: View) {
        selectTab(2)
    }

    private fun onFirstTabClick(view: View) {
        selectTab(0)
    }

    private fun onSecondTabClick(view: View) {
        selectTab(1)
    }

    private fun onTabPageSelected(position: Int) {
        selectTab(position)
    }
}
