/*
 * Shows the language list in a three-column grid backed by LanguageViewModel. lazyLoadData starts
 * an automatic refresh. onRefresh asks the view model to load, and each list the view model
 * publishes replaces the adapter's contents and ends both refresh animations. Load-more is
 * switched off, so paging never happens. Tapping an item opens SingerWorksActivity for that entry.
 */
package com.obsadex.ringelves.ui.classify

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.obsadex.ringelves.repository.bean.LanguageMultiItem
import com.jallenia.base.base.BaseLazyFragment
import com.csxm.happinessrings.R
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.FragmentLanguageBinding
import unnamed.LanguageViewModel
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * <p> 语种
 */
class SingerListFragment : BaseLazyFragment<LanguageViewModel,FragmentLanguageBinding>(), OnRefreshListener,OnLoadMoreListener{

    private var adapter: LanguageAdapter? = null

    companion object{
        fun newInstance() = SingerListFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_language

    override fun initDataObserver() {
        // Observes with the fragment itself as lifecycle owner.
        mViewModel.getLanguageList().observe(this,::onListLoaded)
    }

    private fun onListLoaded(list:List<LanguageMultiItem>){
        adapter?.run {
            // Each emission replaces the whole list instead of appending to it.
            data.clear()
            addData(list)
        }
        mDataBinding.refresh.finishRefresh()
        // Both are finished, because this single callback ends either kind of loading.
        mDataBinding.refresh.finishLoadMore()
    }

    override fun initView() {
        with(mDataBinding.rv){
            val layoutManager = GridLayoutManager(requireContext(),3)
            // Ad rows (type 2) span all three columns, and language rows take one column each.
            layoutManager.spanSizeLookup = GridSpanSizeLookup(this)
            setLayoutManager(layoutManager)
            // Kept in a field so onListLoaded and onItemClick can reach it. A list that arrives
            // before initView runs is dropped, because the adapter is still null.
            this@SingerListFragment.adapter = LanguageAdapter(this@SingerListFragment).apply {
                setOnItemClickListener { adapter, view, position ->
                    onItemClick(adapter, view, position)
                }
            }
            this.adapter = this@SingerListFragment.adapter
        }

        with(mDataBinding.refresh){
            setEnableLoadMore(false)
            setOnRefreshListener(this@SingerListFragment)
            setOnLoadMoreListener(this@SingerListFragment)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if(this.adapter != null){
            val intent = Intent(requireContext(), SingerWorksActivity::class.java)
            // A null singersBean, or a null field inside it, turns into the string "null" through
            // toString.
            val singersBean = this.adapter!!.data[position].singersBean
            intent.putExtra("id", singersBean?.cate_id.toString())
            intent.putExtra("title", singersBean?.name.toString())
            // false is passed on to HomeRingtoneFragment as its works flag.
            intent.putExtra("is_works", false)

            startActivity(intent)
        }
    }

    override fun lazyLoadData() {
        mDataBinding.refresh.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.loadLanguageList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // 不需要加载更多~
    }
}
