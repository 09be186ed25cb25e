/*
 * Shows the favorite video list in a grid with pull-to-refresh and load-more. Those gestures call
 * the view model, whose two LiveData streams either replace or extend the adapter's data and then
 * stop the matching spinner. Every resume after the first reloads the list, so changes made
 * elsewhere appear.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsadex.ringelves.repository.bean.VideoBean
import com.obsadex.ringelves.ui.callvideo.CallPreviewActivity
import com.jallenia.base.base.BaseLazyFragment
import com.csxm.happinessrings.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * 描述　: 我的收藏
 */
class FavoriteVideoFragment :
    BaseLazyFragment<FavoriteVideoViewModel, FragmentFavoriteVideoBinding>(),
   OnLoadMoreListener, OnRefreshListener {
    private var adapter: VideoAdapter? = null
    private var firstResume = true
    private lateinit var playerViewModel:PlayerViewModel
    /**
     * Stored only by onRefresh. Until then, the safe calls skip finishRefresh and finishLoadMore.
     */
    private var refreshLayout: RefreshLayout? = null
    private fun onResolveCollectVideo(list: List<VideoBean>) {
        // An empty result shows the shared empty layout instead of a blank grid.
        if (list.isNotEmpty()) {
            adapter?.removeEmptyView()
        } else {
            adapter?.setEmptyView(R.layout.common_empty_layout)
        }
        adapter?.setList(list)
        refreshLayout?.finishRefresh()
    }

    private fun onResolveLoadMore(list: List<VideoBean>) {
        adapter?.addData(list)
        refreshLayout?.finishLoadMore()
    }

    override fun initDataObserver() {
        mViewModel.videoListLiveData().observe(this) {
            onResolveCollectVideo(it)
        }
        mViewModel.moreVideoListLiveData().observe(this) {
            onResolveLoadMore(it)
        }
    }

    override fun initView() {
        playerViewModel= ViewModelProvider(this).get(PlayerViewModel::class.java)
        // Binds the player service with this fragment's view model before the list is built.
        PlayerStarter.bindPlayerService(requireContext(), playerViewModel)
        val recyclerView: RecyclerView = mDataBinding.recyclerView
        // Uses two columns on devices the utility flags and three otherwise.
        if (DeviceUtils.isTwoColumnGrid()) {
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        } else {
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        }
        recyclerView.addItemDecoration(GridSpacingItemDecoration(3, DensityUtil.dp2px(9), DensityUtil.dp2px(10)))
        adapter = VideoAdapter()
        recyclerView.adapter = adapter
        //开启加载更多
        mDataBinding.smartRefreshLayout.setEnableLoadMore(true)
        mDataBinding.smartRefreshLayout.setOnRefreshListener(this)
        mDataBinding.smartRefreshLayout.setOnLoadMoreListener(this)
        // A tap opens the preview at the tapped position with a copy of the whole current list.
        adapter?.setOnItemClickListener { adapter, view, position ->
            CallPreviewActivity.startActivity(requireContext(), position,ArrayList(adapter.data as List<VideoBean>))
        }

    }

    override fun lazyLoadData() {
        // Fires the refresh listener, so the first load goes through onRefresh and stores the
        // layout.
        mDataBinding.smartRefreshLayout.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadMoreVideos()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        mViewModel.refreshVideos()
    }

    override fun onResume() {
        super.onResume()
        // Skips the first resume and leaves the first load to lazyLoadData.
        if (firstResume) {
            firstResume = false
            return
        }
        mViewModel.refreshVideos()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_favorite_video
    }

}
