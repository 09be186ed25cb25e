/*
 * Three lists, each filled by observing one of the view model's LiveData. lazyLoadData asks the
 * view model for all three sets. Taps on any list go to search, which hands the text to the
 * hosting SearchActivity's setKeyword.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxm.happinessrings.R
import com.jallenia.base.base.BaseLazyFragment
import com.obsadex.ringelves.ui.search.SearchActivity
import com.obsadex.ringelves.ui.search.viewmodel.SearchRecommendFragmentViewModel

/**
 * Search home: past searches, hot words and the discovered chart. Tapping a search or a hot word
 * searches for it in SearchActivity.
 */
class SearchRecommendFragment : BaseLazyFragment<SearchRecommendFragmentViewModel, FragmentSearchRecommendBinding>() {

    companion object {
        fun newInstance() = SearchRecommendFragment()
    }

    private val historyAdapter = WordAdapter()
    /**
     * The hot words use their own layout. WordAdapter writes into android.R.id.text1, so that
     * layout must contain a view with that id.
     */
    private val tagsAdapter = WordAdapter(R.layout.item_search_word)
    private val rankAdapter = SearchRankAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_search_recommend

    override fun initView() {
        mDataBinding.rvHistory.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.rvHistory.adapter = historyAdapter
        // Only the hot words scroll sideways; the other two lists are vertical.
        mDataBinding.rvTags.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mDataBinding.rvTags.adapter = tagsAdapter
        mDataBinding.rvDiscovered.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.rvDiscovered.adapter = rankAdapter
        // No headers are added to these adapters, so the click position indexes data directly.
        historyAdapter.setOnItemClickListener { _, _, position -> search(historyAdapter.data[position]) }
        // Hot words carry a "#" prefix that is not part of the search.
        tagsAdapter.setOnItemClickListener { _, _, position -> search(tagsAdapter.data[position].removePrefix("#")) }
        rankAdapter.setOnItemClickListener { _, _, position -> search(rankAdapter.data[position].musicName) }
    }

    override fun initDataObserver() {
        // Each emission replaces the adapter's whole list through setList, with the fragment as
        // lifecycle owner.
        mViewModel.getHistoryListLiveData().observe(this) { historyAdapter.setList(it) }
        mViewModel.getTagsLiveData().observe(this) { tagsAdapter.setList(it) }
        mViewModel.getDiscoveredLiveData().observe(this) { rankAdapter.setList(it) }
    }

    /**
     * The three requests are independent; each list fills when its own LiveData emits.
     */
    override fun lazyLoadData() {
        mViewModel.getSearchHistory()
        mViewModel.getTags()
        mViewModel.getSearchDiscovered()
    }

    /**
     * requireActivity is cast to SearchActivity, so a tap throws if the fragment is hosted
     * anywhere else.
     */
    private fun search(text: String) {
        (requireActivity() as SearchActivity).setKeyword(text)
    }

    /**
     * Defaults to the platform's simple_list_item_1, whose only text view has the id
     * android.R.id.text1.
     */
    private class WordAdapter(layout: Int = android.R.layout.simple_list_item_1) : BaseQuickAdapter<String, BaseViewHolder>(layout) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(android.R.id.text1, item)
        }
    }
}
