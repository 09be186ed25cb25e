/*
 * Shows three category tabs, singer, theme and language, above a ViewPager2. selectTab is the one
 * place that keeps the header's selected states, the indicator visibility and the pager's current
 * page in step. A header click calls selectTab, which sets currentItem, and the page-change
 * callback then calls selectTab again with the same index. A swipe reaches selectTab only through
 * that callback. initView calls selectTab(0) before the pager has an adapter, then attaches the
 * adapter and the click listeners.
 */
package com.obsadex.ringelves.ui.classify

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.ad.R
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import unnamed.FragmentClassifyBinding

class ClassifyFragment : BaseLazyFragment<BaseViewModel<*>,FragmentClassifyBinding>() {

    companion object {
        fun newInstance() = ClassifyFragment()
    }

    override fun initDataObserver() {

    }

    override fun lazyLoadData() {

    }

    /**
     * Indices 0 and 1 pick singer and theme. Every other value, including an out-of-range
     * position, falls to the language branch and moves the pager to page 2.
     */
    private fun selectTab(index: Int){
        with(mDataBinding){
            when(index){
                0 -> {
                    // 歌手
                    tvSinger.isSelected = true
                    ivSinger.isSelected = true

                    tvTheme.isSelected = false
                    ivTheme.isSelected = false

                    tvLanguage.isSelected = false
                    ivLanguage.isSelected = false

                    viewIndicatorSinger.visibility = View.VISIBLE
                    viewIndicatorTheme.visibility = View.INVISIBLE
                    viewIndicatorLanguage.visibility = View.INVISIBLE
                    // 切换到Fragment
                    vpTab.currentItem = 0
                }
                1 -> {
                    // 主题
                    tvSinger.isSelected = false
                    ivSinger.isSelected = false

                    tvTheme.isSelected = true
                    ivTheme.isSelected = true

                    tvLanguage.isSelected = false
                    ivLanguage.isSelected = false

                    viewIndicatorSinger.visibility = View.INVISIBLE
                    viewIndicatorTheme.visibility = View.VISIBLE
                    viewIndicatorLanguage.visibility = View.INVISIBLE
                    // 切换到Fragment
                    vpTab.currentItem = 1
                }
                else -> {
                    // 语种
                    tvSinger.isSelected = false
                    ivSinger.isSelected = false

                    tvTheme.isSelected = false
                    ivTheme.isSelected = false

                    tvLanguage.isSelected = true
                    ivLanguage.isSelected = true

                    viewIndicatorSinger.visibility = View.INVISIBLE
                    viewIndicatorTheme.visibility = View.INVISIBLE
                    viewIndicatorLanguage.visibility = View.VISIBLE
                    // 切换到Fragment
                    vpTab.currentItem = 2
                }
            }
        }
    }

    /**
     * The layout comes from com.csxm.happinessrings.R, while the tv_title id passed to
     * ImmersionBar comes from com.jallenia.ad.R.
     */
    override fun getLayoutId(): Int = com.csxm.happinessrings.R.layout.fragment_classify

    override fun initView() {
        // Uses tv_title as the title bar that ImmersionBar offsets below the status bar.
        ImmersionBar.with(this)
            .titleBarMarginTop(R.id.tv_title)
            .titleBar(R.id.tv_title)
            .init()
        // 初始化选中第一个Tab
        selectTab(0)
        // 初始化viewPager
        initViewPager()
        // 初始化点击事件
        initClickEvent()
    }

    private fun initViewPager() {
        // The list order must match the indices used in selectTab. Position 2, the language tab,
        // is SingerListFragment.
        val pagerList = listOf<Fragment>(
            SingerFragment.newInstance(), // 歌手
            ThemeFragment.newInstance(), // 主题
            SingerListFragment.newInstance() // 语种
        )
        with(mDataBinding.vpTab){
            // Registered before the adapter is attached. It fires both on swipes and when
            // selectTab sets currentItem, and it keeps the header in sync.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    selectTab(position)
                }
            })

            // Pages are hosted by this fragment's childFragmentManager and follow its lifecycle.
            adapter =
                TabPagerAdapter(pagerList, childFragmentManager, lifecycle)
        }
    }

    private fun initClickEvent() {
        with(mDataBinding){
            // The language tab is position 2 in the pager and the theme tab is position 1. These
            // handlers are named by click position.
            llTheme.setOnClickListener {
                onSecondTabClick(it)
            }
            llSinger.setOnClickListener {
                onFirstTabClick(it)
            }
            llLanguage.setOnClickListener {
                onThirdTabClick(it)
            }
        }
    }

    private fun onSecondTabClick(view: View) {
        selectTab(1)
    }

    private fun onFirstTabClick(view: View) {
        selectTab(0)
    }

    private fun onThirdTabClick(view: View) {
        selectTab(2)
    }

}
