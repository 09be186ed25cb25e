/*
 * Shows video categories as tabs over a ViewPager2, with one CallVideoListFragment page per
 * column. lazyLoadData asks the view model for tabs. The cols observer then passes each list to
 * bindColumns, which rebuilds the pager adapter and reconnects the TabLayout through the stored
 * mediator. initView styles the status bar, wires the search bar and calls initListener.
 * initListener checks the DeviceUtils style and either binds shortcut views to tool screens or
 * shows a festival countdown in flCountdown.
 */
package com.obsadex.ringelves.ui.callvideo

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obsadex.ringelves.repository.bean.ColsBean
import com.obsadex.ringelves.ui.callvideo.viewmodel.CallVideoFragmentViewModel
import com.obsadex.ringelves.ui.search.SearchActivity
import com.csxm.happinessrings.R
import unnamed.ViewPagerTabsBinding
import com.jallenia.base.base.AdBaseLazyFragment
import com.jallenia.tools.activity.BirthdayPersonActivity
import com.jallenia.tools.activity.CharacterTestActivity
import com.jallenia.tools.activity.DeviceDetailsActivity
import com.jallenia.tools.activity.MathsFormulaQueryActivity
import com.jallenia.tools.activity.PhysicsFormulaQueryActivity
import com.jallenia.tools.activity.WebUtilLibActivity
import com.jallenia.tools.activity.ZodiacQueryActivity
import com.jallenia.tools.fragment.FestivalFragment
import com.jallenia.tools.util.clickDelay
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import unnamed.DeviceUtils

class CallVideoFragment2 : AdBaseLazyFragment<CallVideoFragmentViewModel, ViewPagerTabsBinding>() {
    companion object {
        fun newInstance(): CallVideoFragment2 {
            return CallVideoFragment2()
        }
    }

    /**
     * Kept so the previous mediator can be detached before the next column list is bound. A new
     * one is created on every bind.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Runs each time cols emits. Detaching and clearing the adapter first drops the old tabs and
     * pages. The mediator is attached only after the new adapter is set, because TabLayoutMediator
     * needs the ViewPager2 adapter in place when it attaches.
     */
    private fun bindColumns(list: List<ColsBean>) {
        tabLayoutMediator?.detach()
        mDataBinding.viewPager2.adapter = null
        mDataBinding.viewPager2.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int = list.size

            override fun createFragment(position: Int): Fragment {
                // A column with a null id still gets a page, created with an empty id.
                return CallVideoListFragment.newInstance(list[position].id ?: "", false)
            }
        }

        tabLayoutMediator = TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager2) { tab, position ->
            configureTab(list, tab, position)
        }
        tabLayoutMediator?.attach()
    }

    private fun configureTab(list: List<ColsBean>, tab: TabLayout.Tab, position: Int) {
        // The position indexes the same list the adapter counts, so every tab matches a page.
        tab.text = list[position].name
    }

    private fun showCountdownFragment() {
        childFragmentManager.beginTransaction()
            .replace(R.id.flCountdown, FestivalFragment.newInstance())
            .commitNowAllowingStateLoss()
    }

    private fun openSearch(view: View) {
        SearchActivity.startActivity(requireContext(), true)
    }

    override fun initDataObserver() {
        mViewModel.cols.observe(this) { list ->
            bindColumns(list)
        }
    }

    /**
     * Only the first style check that matches runs. The later branches look views up with a safe
     * call, so a layout without those ids gets no listener.
     */
    fun initListener() {
        if (DeviceUtils.isDeviceToolStyle()) {
            mDataBinding.root.findViewById<View>(R.id.layout_item_1).clickDelay {
                DeviceDetailsActivity.startActivity(requireContext(), "设备详情", null)
            }
            mDataBinding.root.findViewById<View>(R.id.layout_item_2).clickDelay {
                WebUtilLibActivity.startActivity(requireActivity(), 4)
            }
            mDataBinding.root.findViewById<View>(R.id.layout_item_3).clickDelay {
                WebUtilLibActivity.startActivity(requireActivity(), 1)
            }
        } else if (DeviceUtils.isFormulaToolStyle()) {
            mDataBinding.root.findViewById<View?>(R.id.layout_item_1)?.clickDelay {
                PhysicsFormulaQueryActivity.startActivity(requireContext(), null, 0, true)
            }
            mDataBinding.root.findViewById<View?>(R.id.layout_item_2)?.clickDelay {
                MathsFormulaQueryActivity.startActivity(requireContext(), null, 0, true)
            }
        } else if (DeviceUtils.isFestivalStyle()) {
            // The countdown is added 300 ms later, and only if the fragment is still added and has
            // a view. This keeps the transaction off a fragment that has left the screen.
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded && view != null) {
                    showCountdownFragment()
                }
            }, 300)
        } else if (DeviceUtils.isFortuneToolStyle()) {
            mDataBinding.root.findViewById<View?>(R.id.ll_birth)?.clickDelay {
                BirthdayPersonActivity.startActivity(requireContext(), null, true)
            }
            mDataBinding.root.findViewById<View?>(R.id.ll_character)?.clickDelay {
                CharacterTestActivity.startActivity(requireContext(), null, true)
            }
            mDataBinding.root.findViewById<View?>(R.id.ll_zodiac)?.clickDelay {
                ZodiacQueryActivity.startActivity(requireContext(), null, isDarkMode = false, isShowCachedAd = true)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_call_video

    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).titleBar(mDataBinding.view).init()
        mDataBinding.llSearch.setOnClickListener { openSearch(it) }
        initListener()
    }

    /**
     * Tab loading starts here. The reply comes back through the cols observer set up in
     * initDataObserver.
     */
    override fun lazyLoadData() {
        mViewModel.getTab()
    }
}
