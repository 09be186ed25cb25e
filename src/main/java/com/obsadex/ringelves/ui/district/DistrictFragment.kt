/*
 * Hosts a two-tab pager of singer and scene lists, plus shortcut buttons that open a singer detail
 * page, a scene detail page and search. initView sets up the status bar and builds the pager
 * adapter over a fixed list of fragments. It then binds the tab strip to that pager through a
 * TabLayoutMediator. onDestroy detaches the mediator and drops it.
 */
package com.obsadex.ringelves.ui.district

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obsadex.ringelves.ui.search.SearchActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.csxm.happinessrings.R
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import unnamed.FragmentDistrictBinding

class DistrictFragment : BaseLazyFragment<BaseViewModel<*>, FragmentDistrictBinding>() {

    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .titleBar(mDataBinding.titleBar)
            .init()
        // Titles are looked up by pager position, so their order must match the fragments list
        // below: index 0 is the singer list and index 1 the scene list.
        val tabTitles =
            listOf(
                "歌手",
                "场景"
            )
        val fragments =
            listOf<Fragment>(
                SingerListFragment.createFragment(),
                SceneListFragment.createFragment()
            )
        // Both detail shortcuts pass fixed arguments straight to the target activity's starter.
        mDataBinding.singerButton.setOnClickListener {
            SingerDetailsActivity.startActivity(requireContext(),13)
        }

        mDataBinding.sceneButton.setOnClickListener {
            SceneDetailsActivity.startActivity(requireContext(),4,"散步","")
        }

        mDataBinding.searchButton.setOnClickListener {
            SearchActivity.startActivity(requireContext())
        }

        // Detaching any earlier mediator and clearing the adapter before attaching new ones means
        // a repeated initView leaves only one mediator bound to this tab layout and pager.
        tabLayoutMediator?.detach()
        mDataBinding.viewPager.adapter = null
        mDataBinding.viewPager.adapter = DistrictPagerAdapter(fragments, childFragmentManager, lifecycle)
        tabLayoutMediator =
            TabLayoutMediator(
                mDataBinding.tabLayout,
                mDataBinding.viewPager
            ) { tab, position ->
                tab.setText(tabTitles[position])
            }
        // attach is what creates the tabs and runs the title callback for each position reported
        // by the adapter.
        tabLayoutMediator?.attach()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_district
    }

    override fun onDestroy() {
        super.onDestroy()
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
    }

    override fun initDataObserver() {
    }

    class DistrictPagerAdapter(
        private val fragments: List<Fragment>,
        supportFragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) :
        FragmentStateAdapter(supportFragmentManager, lifecycle) {
        /**
         * Returns the prebuilt instance at the position rather than a new one; positions run from
         * 0 up to fragments.size minus one, as reported by getItemCount.
         */
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }

    companion object {

        fun create(): DistrictFragment {
            return DistrictFragment()
        }
    }

    override fun lazyLoadData() {
    }
}
