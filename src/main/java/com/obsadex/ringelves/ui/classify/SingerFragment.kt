/*
 * Shows a paged, three-column singer grid with pull-to-refresh and load-more. lazyLoadData starts
 * an automatic refresh. onRefresh empties the adapter and asks SingerViewModel for a fresh list,
 * and onLoadMore asks it for more. Each result arrives through the LiveData observed in
 * initDataObserver, is appended to the adapter, and ends both the refresh and load-more spinners.
 * Tapping a singer opens SingerWorksActivity with that singer's id and name.
 */
package com.obsadex.ringelves.ui.classify

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.obsadex.ringelves.repository.bean.SingersMultiItem
import com.jallenia.base.base.BaseLazyFragment
import com.csxm.happinessrings.R
import unnamed.FragmentSingerBinding
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.SingerViewModel

/**
 * 歌手页面
 */
class SingerFragment :
    BaseLazyFragment<SingerViewModel, FragmentSingerBinding>(), OnLoadMoreListener,
    OnRefreshListener {

    private var singerAdapter: SingerAdapter? = null

    companion object {
        fun newInstance(): SingerFragment {
            return SingerFragment()
        }
    }

    override fun getLayoutId() = R.layout.fragment_singer

    override fun initDataObserver() {
        // 监听歌手数据加载
        mViewModel.getSingerData().observe(this) {
            onSingersLoaded(it)
        }
    }

    override fun initView() {
        // 配置RecyclerView
        val recyclerView = mDataBinding.recyclerView
        val layoutManager = GridLayoutManager(requireContext(), 3)
        // Ad items span the full width of three columns, and all other items take one column.
        layoutManager.spanSizeLookup = SingerSpanSizeLookup(recyclerView)
        recyclerView.layoutManager = layoutManager
        
        singerAdapter = SingerAdapter(this)
        singerAdapter!!.setOnItemClickListener { adapter, view, position ->
            onSingerClicked(adapter, view, position)
        }
        recyclerView.adapter = singerAdapter
        
        // 配置下拉刷新
        mDataBinding.refreshLayout.apply {
            this.setEnableLoadMore(true)
            this.setOnRefreshListener(this@SingerFragment)
            this.setOnLoadMoreListener(this@SingerFragment)
        }
    }

    override fun lazyLoadData() {
        mDataBinding.refreshLayout.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadMoreSingers()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The list is emptied before the request because onSingersLoaded only appends. Without
        // this step, a refresh would add the new items after the old ones.
        singerAdapter?.data?.clear()
        singerAdapter?.notifyDataSetChanged()
        mViewModel.refreshSingers()
    }

    /**
     * 歌手数据加载完成
     */
    private fun onSingersLoaded(data: List<SingersMultiItem>) {
        singerAdapter?.addData(data)
        mDataBinding.refreshLayout.apply {
            // Both spinners are finished because this one callback serves both refresh and
            // load-more results.
            this.finishRefresh()
            this.finishLoadMore()
        }
    }

    /**
     * 歌手点击事件
     */
    private fun onSingerClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (singerAdapter != null) {
            startActivity(
                Intent(requireContext(), SingerWorksActivity::class.java).apply {
                    // A null singersBean or id becomes the string "null" through toString, rather
                    // than a missing extra.
                    putExtra("id", singerAdapter!!.data[position].singersBean?.id.toString())
                    putExtra("title", singerAdapter!!.data[position].singersBean?.name.toString())
                }
            )
        }
    }
}
