/*
 * Fragment that shows video search results for a keyword passed in its arguments, in a grid sized
 * to the device class. Loading goes through the refresh layout. The first lazy load triggers auto
 * refresh, pull to refresh resets the view model and loads, and load more asks the view model for
 * further data. Two LiveData observers apply the results, one replacing the list and one appending
 * to it, and each ends the matching refresh animation. Tapping a video opens the call preview with
 * the current list and the tapped position.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.obsadex.ringelves.repository.bean.VideoBean
import com.obsadex.ringelves.ui.callvideo.CallPreviewActivity
import com.obsadex.ringelves.ui.search.viewmodel.SearchVideoViewModel
import com.jallenia.base.base.BaseLazyFragment
import com.csxm.happinessrings.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class SearchVideoFragment :
    BaseLazyFragment<SearchVideoViewModel, FragmentSearchVideoBinding>(),
    OnLoadMoreListener, OnRefreshListener {
    private lateinit var playerViewModel: PlayerViewModel
    private var videoAdapter: VideoAdapter? = null
    /**
     * This is set only in onRefresh, so until the first refresh the observers skip their finish
     * calls.
     */
    private var smartRefreshLayout: RefreshLayout? = null

    companion object {
        /**
         * The keyword travels in the arguments bundle so it survives fragment recreation, and
         * initView reads it back with an empty-string fallback.
         */
        fun newInstance(keyword: String): SearchVideoFragment {
            val fragment = SearchVideoFragment()
            val args = Bundle()
            args.putString("keyword", keyword)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initDataObserver() {
        //搜索结果变化
        mViewModel.listLiveData.observe(this) {
            // An empty result shows the shared empty layout; otherwise any earlier empty view is
            // removed before the list is replaced.
            if (it.isEmpty()) {
                videoAdapter?.setEmptyView(R.layout.common_empty_layout)
            } else {
                videoAdapter?.removeEmptyView()
            }
            videoAdapter?.setList(it)
            smartRefreshLayout?.finishRefresh()
        }
        // Later pages are appended rather than replacing the list.
        mViewModel.moreList.observe(this) {
            videoAdapter?.addData(it)
            smartRefreshLayout?.finishLoadMore()
        }
    }

    override fun initView() {
        // The player view model is handed to bindPlayerService on the context as soon as the view
        // is set up.
        playerViewModel = ViewModelProvider(this)[PlayerViewModel::class.java]
        requireContext().bindPlayerService(playerViewModel)
        val keyword = arguments?.getString("keyword") ?: ""
        mViewModel.updateKeywords(keyword)
        val recyclerView = mDataBinding.recyclerView
        // Tablets, foldables and small phones get two columns, while medium, large and other
        // phones get three, each with its own pair of dp spacing values.
        if (DeviceUtils.isTablet() || DeviceUtils.isFoldDevice()) {
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    DensityUtil.dp(10),
                    DensityUtil.dp(10)
                )
            )
        } else {
            if (DeviceUtils.isSmallPhone()) {
                recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
                recyclerView.addItemDecoration(
                    GridSpacingItemDecoration(
                        2,
                        DensityUtil.dp(10),
                        DensityUtil.dp(10)
                    )
                )
            } else if (DeviceUtils.isMediumPhone()) {
                recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
                recyclerView.addItemDecoration(
                    GridSpacingItemDecoration(
                        3,
                        DensityUtil.dp(12),
                        DensityUtil.dp(6)
                    )
                )
            } else if (DeviceUtils.isLargePhone()) {
                recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
                recyclerView.addItemDecoration(
                    GridSpacingItemDecoration(
                        3,
                        DensityUtil.dp(11),
                        DensityUtil.dp(11)
                    )
                )
            } else {
                recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
                recyclerView.addItemDecoration(
                    GridSpacingItemDecoration(
                        3,
                        DensityUtil.dp(9),
                        DensityUtil.dp(10)
                    )
                )
            }
        }
        videoAdapter = VideoAdapter()
        recyclerView.adapter = videoAdapter
        // This fragment is both listener, so pulls reach onRefresh and onLoadMore.
        mDataBinding.refreshLayout.setEnableLoadMore(true)
        mDataBinding.refreshLayout.setOnLoadMoreListener(this)
        mDataBinding.refreshLayout.setOnRefreshListener(this)
        videoAdapter?.setOnItemClickListener { adapter, view, position ->
            val videoList = adapter.data as List<VideoBean>
            CallPreviewActivity.startActivity(
                requireContext(),
                position,
                ArrayList(videoList)
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_search_video

    override fun lazyLoadData() {
        // autoRefresh triggers onRefresh, which records the layout and starts the first load.
        mDataBinding.refreshLayout.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load more calls reloadCurrentPage on the view model, and the moreList observer appends
        // whatever it publishes.
        mViewModel.reloadCurrentPage()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        smartRefreshLayout = refreshLayout
        mViewModel.resetAndLoad()
    }

    override fun onResume() {
        super.onResume()
    }
}
