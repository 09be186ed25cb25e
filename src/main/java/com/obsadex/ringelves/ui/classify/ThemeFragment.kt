/*
 * Shows a three-column theme grid with pull-to-refresh only. lazyLoadData triggers an automatic
 * refresh, onRefresh asks ThemeViewModel to load themes, and the observed LiveData hands the list
 * to onThemesLoaded. That method replaces the adapter contents and ends the refresh. Tapping a
 * theme opens SingerWorksActivity with the theme's category id, its name, and an is_works flag of
 * false.
 */
package com.obsadex.ringelves.ui.classify

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.obsadex.ringelves.repository.bean.ThemeMultiItem
import com.jallenia.base.base.BaseLazyFragment
import com.csxm.happinessrings.R
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.RefreshListBinding
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.ThemeViewModel

/**
 * 主题页面
 */
class ThemeFragment :
    BaseLazyFragment<ThemeViewModel, RefreshListBinding>(), OnLoadMoreListener,
    OnRefreshListener {

    private var themeAdapter: ThemeAdapter? = null

    companion object {
        fun newInstance(): ThemeFragment {
            return ThemeFragment()
        }
    }

    override fun getLayoutId() = R.layout.fragment_theme

    override fun initDataObserver() {
        mViewModel.getThemeData().observe(this) {
            onThemesLoaded(it)
        }
    }

    override fun initView() {
        // 配置RecyclerView
        val recyclerView = mDataBinding.recyclerView
        val layoutManager = GridLayoutManager(requireContext(), 3)
        // Ad items fill all three columns, and themes take one column each.
        layoutManager.spanSizeLookup = ThemeSpanSizeLookup(recyclerView)
        recyclerView.layoutManager = layoutManager
        
        themeAdapter = ThemeAdapter(this)
        themeAdapter!!.setOnItemClickListener { adapter, view, position ->
            onThemeClicked(adapter, view, position)
        }
        recyclerView.adapter = themeAdapter
        
        // 配置下拉刷新
        mDataBinding.fragmentSmartRefresh.apply {
            // Load-more is turned off here. The listener is still registered, and its onLoadMore
            // does nothing.
            this.setEnableLoadMore(false)
            this.setOnRefreshListener(this@ThemeFragment)
            this.setOnLoadMoreListener(this@ThemeFragment)
        }
    }

    override fun lazyLoadData() {
        mDataBinding.fragmentSmartRefresh.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.loadThemes()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    /**
     * 主题数据加载完成
     */
    private fun onThemesLoaded(data: List<ThemeMultiItem>) {
        themeAdapter?.run {
            // The old list is cleared here rather than in onRefresh, so each result replaces the
            // previous one instead of being appended to it.
            this.data.clear()
            this.addData(data)
        }
        mDataBinding.fragmentSmartRefresh.apply {
            this.finishRefresh()
            this.finishLoadMore()
        }
    }

    /**
     * 主题点击事件
     */
    private fun onThemeClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (themeAdapter != null) {
            startActivity(
                Intent(requireContext(), SingerWorksActivity::class.java).apply {
                    // The category id is sent under the "id" key, and a null bean gives the string
                    // "null".
                    putExtra("id", themeAdapter!!.data[position].singersBean?.cate_id.toString())
                    putExtra("title", themeAdapter!!.data[position].singersBean?.name.toString())
                    // Only this screen sends is_works as false; SingerFragment leaves this extra
                    // out.
                    putExtra("is_works", false)
                },
            )
        }
    }
}
