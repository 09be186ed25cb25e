/*
 * Shows search results for one keyword as tabs over a ViewPager2. newInstance stores the keyword
 * and a from-video flag as arguments, and initView reads the keyword back. lazyLoadData asks the
 * view model for tab titles, and each emission of tabs rebuilds the pager adapter and the
 * TabLayoutMediator from scratch. Searches that start from video then jump to the second tab.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obsadex.ringelves.ui.search.viewmodel.SearchResultViewModel
import com.jallenia.base.base.AdBaseLazyFragment
import com.csxm.happinessrings.R
import com.google.android.material.tabs.TabLayoutMediator

class SearchResultFragment : AdBaseLazyFragment<SearchResultViewModel, FragmentSearchResultBinding>() {

    /**
     * Becomes an empty string when the "keyword" argument is missing.
     */
    private var keyword: String = ""
    private var tabLayoutMediator: TabLayoutMediator? = null

    companion object {
        fun newInstance(keyword: String, fromVideo: Boolean) = SearchResultFragment().apply {
            arguments = Bundle().apply {
                putString("keyword", keyword)
                putBoolean("from_video", fromVideo)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_search_result

    override fun initDataObserver() {
        // Every new list of titles triggers a full rebuild of the tabs, not an incremental update.
        mViewModel.tabs.observe(this) { tabTitles -> setupTabs(tabTitles) }
    }

    override fun initView() {
        keyword = arguments?.getString("keyword").orEmpty()
    }

    override fun lazyLoadData() {
        mViewModel.loadTabs()
    }

    private fun setupTabs(tabTitles: List<String>) {
        val isFromVideo = arguments?.getBoolean("from_video") ?: false

        // The old mediator is bound to the previous adapter. Detaching it first keeps it from
        // updating the tab layout after the adapter is replaced.
        tabLayoutMediator?.detach()

        mDataBinding.viewPager.adapter = null

        val adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int = tabTitles.size

            override fun createFragment(position: Int): Fragment {
                // Page 0 is the ring result list, auto-refreshed on its first 2 resumes for video
                // searches and on the first otherwise; every later tab shows video results.
                return when (position) {
                    0 -> {
                        val autoRefreshCount = if (isFromVideo) 2 else 1
                        SearchRingFragment.newInstance(keyword, autoRefreshCount)
                    }

                    else -> {
                        SearchVideoFragment.newInstance(keyword)
                    }
                }
            }
        }

        mDataBinding.viewPager.adapter = adapter

        // attach creates one tab per adapter item and labels tab N with tabTitles[N]. The lambda
        // therefore relies on tabTitles having exactly getItemCount() entries.
        tabLayoutMediator = TabLayoutMediator(
            mDataBinding.tabLayout,
            mDataBinding.viewPager
        ) { tab, position ->
            tab.text = tabTitles[position]
        }.apply {
            attach()
        }

        if (isFromVideo && mDataBinding.viewPager.childCount > 0) {
            // Posting defers the switch until after the new adapter has been set. For example,
            // with titles ["Rings", "Videos"] from a video search, the pager ends on Videos.
            mDataBinding.viewPager.post {
                selectSecondPage()
            }
        }
    }

    private fun selectSecondPage() {
        // Passing false makes the pager jump straight to page 1 without a scroll animation.
        mDataBinding.viewPager.setCurrentItem(1, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the mediator and drops the reference so it no longer holds the tab layout and
        // pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
    }
}
