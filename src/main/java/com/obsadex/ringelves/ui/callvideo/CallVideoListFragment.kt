/*
 * Shows a paged grid of videos for one column id, which arrives through the fragment arguments.
 * lazyLoadData calls autoRefresh, which reaches onRefresh and reload. The view model then posts
 * refreshList to replace the items or moreList to append them, and each path finishes the matching
 * refresh state. EventBus events flip the ad-feed flag in ProjectConfig and reload the list.
 * Tapping an item collects the playable videos and opens CallPreviewActivity at the tapped one.
 */
package com.obsadex.ringelves.ui.callvideo

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.obsadex.ringelves.event.AddAdStartFeed
import com.obsadex.ringelves.event.RemoveAdStartFeed
import com.obsadex.ringelves.repository.bean.VideoBean
import com.obsadex.ringelves.repository.bean.VideoMultiItem
import com.obsadex.ringelves.ui.callvideo.viewmodel.CallVideoViewModel
import com.jallenia.base.base.AdBaseLazyFragment
import com.jallenia.base.config.ProjectConfig
import com.csxm.happinessrings.R
import unnamed.FragmentCallVideoVpBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CallVideoAdapter
import unnamed.DeviceUtils
import unnamed.DensityUtil
import unnamed.GridSpacingItemDecoration
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.PlayerStarter
import unnamed.PlayerViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class CallVideoListFragment : AdBaseLazyFragment<CallVideoViewModel, FragmentCallVideoVpBinding>() , OnLoadMoreListener, OnRefreshListener{
    companion object {
        /**
         * Only the id is written to the arguments, under the key that initView reads back.
         */
        fun newInstance(id: String, flag: Boolean): CallVideoListFragment {
            val fragment = CallVideoListFragment()
            val bundle = Bundle().apply {
                putString("id", id)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private var adapter: CallVideoAdapter? = null
    /**
     * Stays null until onRefresh first runs, so the finish calls in updateList and appendList do
     * nothing before that.
     */
    private var refreshLayout: RefreshLayout? = null
    // 使用与 Fragment 绑定的 ViewModel
    private val viewModel: PlayerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }
    private fun getVideoViewModel(): PlayerViewModel = viewModel

    override fun regEvent(): Boolean = true

    /**
     * Both handlers share one name, and EventBus picks between them by event type. Each sets the
     * ad-feed flag and reloads, so the list is rebuilt under the new setting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        ProjectConfig.setRemoveAdFeed(true)
        mViewModel.reload()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: AddAdStartFeed) {
        ProjectConfig.setRemoveAdFeed(false)
        mViewModel.reload()
    }

    override fun initDataObserver() {
        mViewModel.refreshList.observe(this){
            updateList(it)
        }
        mViewModel.moreList.observe(this){
            appendList(it)
        }
    }

    /**
     * Replaces every item, so a refresh that returns nothing shows the empty layout instead of
     * stale rows.
     */
    private fun updateList(list: List<VideoMultiItem>) {
        if (list.isEmpty()) {
            adapter?.setEmptyView(R.layout.common_empty_layout)
        } else {
            adapter?.removeEmptyView()
        }
        adapter?.setList(list)
        refreshLayout?.finishRefresh()
    }

    private fun appendList(list: List<VideoMultiItem>) {
        adapter?.addData(list)
        refreshLayout?.finishLoadMore()
    }

    override fun initVar() {
        super.initVar()
        // Hands the fragment-scoped PlayerViewModel to PlayerStarter. The lazy delegate creates it
        // on this first call.
        PlayerStarter.bindPlayerService(requireContext(),getVideoViewModel())
    }

    override fun initView() {
        val id = arguments?.getString("id")
        mViewModel.setSingerId(id?:"")
        // The first matching style wins. For example, the four-column style gives 4 spans;
        // compact, card, classic, fortune-tool and simple give 2; any other style gives 3.
        val spanCount = when {
            DeviceUtils.isCompactStyle() -> 2
            DeviceUtils.isCardStyle() -> 2
            DeviceUtils.isClassicStyle() -> 2
            DeviceUtils.isFortuneToolStyle() -> 2
            DeviceUtils.isFourColumnStyle() -> 4
            DeviceUtils.isSimpleStyle() -> 2
            else -> 3
        }
        val recyclerView = mDataBinding.recyclerView
        val layoutManager = GridLayoutManager(requireContext(), spanCount)
        recyclerView.layoutManager = layoutManager
        // The decoration and the span lookup get the same spanCount as the layout manager.
        recyclerView.addItemDecoration(GridSpacingItemDecoration(spanCount, DensityUtil.dp2px(10), DensityUtil.dp2px(0)))
        layoutManager.spanSizeLookup = SpanSizeLookup(recyclerView, spanCount)
        adapter = CallVideoAdapter(this)
        recyclerView.adapter = adapter
        mDataBinding.refreshLayout.setEnableLoadMore(true)
        mDataBinding.refreshLayout.setOnRefreshListener(this)
        mDataBinding.refreshLayout.setOnLoadMoreListener(this)
        // Example: data [A(video a), X(itemType 2), B(video b), C(no video)] gives datas [A, B,
        // C]. The items with videos are [A, B], so tapping B gives playIndex 1, and list is [a,
        // b], where index 1 is b. Tapping X or C gives -1, and nothing opens.
        adapter?.setOnItemClickListener { adapter, _, position ->
            val rawData = adapter.data as List<VideoMultiItem>
            val item = rawData[position]
            val datas = ArrayList<VideoMultiItem>().apply {
                rawData.filter { it.itemType != 2 }.forEach { add(it) }
            }
            val playIndex = datas.filter { it.videoBean != null }.indexOf(item)
            if (playIndex < 0) return@setOnItemClickListener
            val list = ArrayList<VideoBean>().apply {
                datas.forEach {
                    it.videoBean?.let { videoBean -> add(videoBean) }
                }
            }
            CallPreviewActivity.startActivity(requireContext(),playIndex,ArrayList(list))
        }
    }

    override fun lazyLoadData() {
        mDataBinding.refreshLayout.autoRefresh()
    }

    override fun getLayoutId(): Int = R.layout.fragment_call_video_vp

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The next page comes back through moreList and is appended by appendList.
        mViewModel.loadNextPage()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Stored here so that updateList and appendList can finish the refresh and load-more
        // states.
        this.refreshLayout = refreshLayout
        mViewModel.reload()
    }
}
