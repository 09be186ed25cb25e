/*
 * Shows a paged list of singers with pull-to-refresh and load-more. loadData calls autoRefresh,
 * which reaches onRefresh the same way a user pull does. onRefresh and onLoadMore store the layout
 * they are given and ask SingerViewModel for the first page or the next one. refreshedSingers
 * replaces the list and toggles the empty view, moreSingers appends to it, and each then finishes
 * the matching animation on the stored layout.
 */
package com.obsadex.ringelves.ui.district

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsadex.ringelves.repository.bean.Singer
import com.jallenia.base.base.BaseLazyFragment
import com.csxm.happinessrings.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.DensityUtil
import unnamed.FragmentDistrictSingerBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.SingerAdapter
import unnamed.SingerViewModel

class SingerListFragment : BaseLazyFragment<SingerViewModel, FragmentDistrictSingerBinding>(),
    OnRefreshLoadMoreListener {

    private lateinit var singerAdapter: SingerAdapter

    // 刷新布局
    private var refreshLayout: RefreshLayout? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_district_singer
    }

    override fun initDataObserver() {
        mViewModel.refreshedSingers.observe(this) {
            setSingers(it)
        }
        mViewModel.moreSingers.observe(this) {
            appendSingers(it)
        }
    }

    override fun initView() {
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(this)

        singerAdapter = SingerAdapter()
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mDataBinding.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
            .size(DensityUtil.dpToPx(12))
            .color(0)
            .build())
        mDataBinding.recyclerView.adapter = singerAdapter

        singerAdapter.setOnItemClickListener { _, _, position ->
            val singer = singerAdapter.getItem(position)
            SingerDetailsActivity.startActivity(requireContext(), singer)
        }
    }

    override fun lazyLoadData() {

    }

    override fun loadData() {
        super.loadData()
        // Triggers the refresh header in code, which calls onRefresh, so the first page loads
        // along the same path as a user pull.
        mDataBinding.refreshLayout.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        mViewModel.loadMoreSingers()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        mViewModel.refreshSingers()
    }

    private fun setSingers(singers: MutableList<Singer>) {
        // An empty page shows the shared empty layout; any non-empty page removes that layout
        // before the new list is set.
        if (singers.size <= 0) {
            singerAdapter.setEmptyView(R.layout.common_empty_layout)
        } else {
            singerAdapter.removeEmptyView()
        }
        singerAdapter.setList(singers)
        refreshLayout?.finishRefresh()
    }

    private fun appendSingers(singers: MutableList<Singer>) {
        // Adds the page after the current rows; an empty page adds nothing but still ends the
        // load-more animation.
        singerAdapter.addData(singers)
        refreshLayout?.finishLoadMore()
    }

    companion object {

        fun createFragment(): SingerListFragment {
            return SingerListFragment()
        }
    }
}
