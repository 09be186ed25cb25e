/*
 * Shows a vertical list of scenes that can be refreshed by pulling down and tapped to open
 * details. A load starts from loadData or a pull-to-refresh, and both call
 * SceneViewModel.loadScenes. The result comes back through the getScenes observer, which replaces
 * the adapter contents and ends the refresh animation. Load-more is switched off, so each load
 * supplies the whole list.
 */
package com.obsadex.ringelves.ui.district

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsadex.ringelves.repository.bean.SceneBean
import com.jallenia.base.base.BaseLazyFragment
import com.csxm.happinessrings.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.DensityUtil
import unnamed.FragmentDistrictSceneBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.SceneAdapter
import unnamed.SceneViewModel

class SceneListFragment : BaseLazyFragment<SceneViewModel, FragmentDistrictSceneBinding>(),
    OnRefreshListener {

    private lateinit var sceneAdapter: SceneAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_district_scene
    }

    override fun initDataObserver() {
        mViewModel.getScenes().observe(this) {
            setScenes(it)
        }
    }

    override fun initView() {
        mDataBinding.refreshLayout.setOnRefreshListener(this)
        mDataBinding.refreshLayout.setEnableLoadMore(false)

        sceneAdapter = SceneAdapter()
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mDataBinding.recyclerView.adapter = sceneAdapter
        // Divider colour 0 is a fully transparent ARGB value, so the 12 dp decoration only adds
        // space between items.
        mDataBinding.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .size(DensityUtil.dpToPx(12))
                .color(0)
                .build())

        sceneAdapter.setOnItemClickListener { _, _, position ->
            val sceneBean = sceneAdapter.getItem(position)
            // Only the id, name and picture are handed over, so the details screen receives no
            // other scene fields.
            SceneDetailsActivity.startActivity(requireContext(), sceneBean.id, sceneBean.scene_name, sceneBean.scene_pic)
        }
    }

    override fun lazyLoadData() {

    }

    override fun loadData() {
        super.loadData()
        // Starts the first load after the base class's own loading; the list appears only when
        // getScenes emits.
        mViewModel.loadScenes()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.loadScenes()
    }

    private fun setScenes(list: List<SceneBean>) {
        sceneAdapter.setList(list)
        // Ends the pull-down animation once data has arrived; if loadScenes never leads to an
        // emission, the spinner keeps running.
        mDataBinding.refreshLayout.finishRefresh()
    }

    companion object {

        fun createFragment(): SceneListFragment {
            return SceneListFragment()
        }
    }
}
