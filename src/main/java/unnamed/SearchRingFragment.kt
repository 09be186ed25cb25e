/*
 * Shows search results for a keyword in a refreshable list and plays a tapped result. newInstance
 * stores the keyword and a refresh count in the arguments. initView reads them, hands the keyword
 * to the view model and builds the list, and lazyLoadData then asks for data. Results and failures
 * come back through LiveData observers, which fill the adapter and stop the refresh or load-more
 * indicator. Tapping a row turns every loaded row into a playlist and opens the player screen.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.obsadex.ringelves.ui.play.activity.PlayMusicActivity
import com.obsadex.ringelves.ui.search.viewmodel.SearchRingViewModel
import com.jallenia.base.base.BaseLazyFragment
import com.csxm.happinessrings.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class SearchRingFragment :
    BaseLazyFragment<SearchRingViewModel, FragmentSearchRingBinding>(),OnLoadMoreListener,OnRefreshListener {

    private var adapter: SearchRingAdapter? = null
    /**
     * How many of the first onResume calls trigger an automatic refresh; initView reads it from
     * the arguments.
     */
    private var refreshCount = 0
    private var resumeCount = 0
    private lateinit var playerViewModel: PlayerViewModel

    /**
     * Assigned only in onRefresh; until then the safe call skips the finish calls in the
     * observers.
     */
    private var refreshLayout:RefreshLayout ?= null
    override fun getLayoutId(): Int {
        return R.layout.fragment_search_ring
    }
    companion object {
        /**
         * The keys written here are the ones initView reads back.
         */
        fun newInstance(
           keyword:String,
           refreshCount:Int
        ): SearchRingFragment {
            val args = Bundle()
            args.putString("keyword",keyword)
            args.putInt("refreshCount",refreshCount)
            val fragment = SearchRingFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun initDataObserver() {
        mViewModel.listLiveData.observe(this, Observer {
            onListLoaded(it)

        })
        mViewModel.moreRingList.observe(this, Observer {
            onMoreLoaded(it)
        })
        mViewModel.firstPageFailed.observe(this, Observer {
            onRefreshFinished(it)
        })
        mViewModel.loadMoreFailed.observe(this, Observer {
            onLoadMoreFinished(it)

        })

    }

    /**
     * Replaces the whole list. An empty result shows the shared empty layout; any other result
     * removes it.
     */
    private fun onListLoaded(list: List<RingtoneBean>) {
        if (list.isEmpty()) {
            adapter?.setEmptyView(R.layout.common_empty_layout)
        } else {
            adapter?.removeEmptyView()
        }
        adapter?.setList(list)
        refreshLayout?.finishRefresh()
    }
    /**
     * Appends to the rows already shown rather than replacing them.
     */
    private fun onMoreLoaded(list: List<RingtoneBean>) {
        adapter?.addData(list)
        refreshLayout?.finishLoadMore()

    }
    /**
     * Stops the indicator whatever the flag's value is.
     */
    private fun onRefreshFinished(failed: Boolean) {
        refreshLayout?.finishRefresh()

    }
    private fun onLoadMoreFinished(failed: Boolean) {
        refreshLayout?.finishLoadMore()
    }

    override fun initView() {
        // getInt already gives 0 for a missing key; the elvis only covers absent arguments.
        refreshCount = arguments?.getInt("refreshCount") ?: 0
        // The player view model is scoped to this fragment and passed to bindPlayerService before
        // any tap can use it.
        playerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)
        requireContext().bindPlayerService(playerViewModel)

        val keyword = arguments?.getString("keyword") ?:""
        mViewModel.updateKeywords(keyword)


        mDataBinding.refreshLayout.setEnableLoadMore(true)
        mDataBinding.refreshLayout.setOnRefreshListener(this)
        mDataBinding.refreshLayout.setOnLoadMoreListener(this)



        // Grid style uses three columns, matching the grid spacing decoration below.
        mDataBinding.recyclerView.layoutManager = if (DeviceUtils.isGridStyle()){
            GridLayoutManager(requireContext(),3)
        }else{
            LinearLayoutManager(requireContext())
        }
        adapter = SearchRingAdapter{_,_->
        }

        // Only the first matching style adds a decoration: compact or dense gets 5 dp, large 16,
        // medium 10, small 8, grid gets grid spacing, and anything else gets 20 dp plus a header.
        // A grid device that also matches an earlier style gets a divider, not grid spacing.
        if (DeviceUtils.isCompactStyle() || DeviceUtils.isDenseStyle()) {
            mDataBinding.recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext()).size(
                    DensityUtil.dp2px(5)).color(0).showLastDivider().build()
            )
        }else if (DeviceUtils.isLargeSpacingStyle()){
            mDataBinding.recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext()).size(DensityUtil.dp2px(16)).color(0).showLastDivider().build())
        }else if (DeviceUtils.isMediumSpacingStyle()){
            mDataBinding.recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext()).size(DensityUtil.dp2px(10)).color(0).showLastDivider().build())
        } else if (DeviceUtils.isSmallSpacingStyle()){
            mDataBinding.recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext()).size(DensityUtil.dp2px(8)).color(0).showLastDivider().build())
        }else if (DeviceUtils.isGridStyle()) {
            // 网格列表使用网格间距
            mDataBinding.recyclerView.addItemDecoration(
                GridSpacingItemDecoration(3, DensityUtil.dp2px(10), DensityUtil.dp2px(10))
            )
        }else{
            // 其他默认
            mDataBinding.recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(requireContext()).size(DensityUtil.dp2px(20)).color(0).showLastDivider().build())
            val headerView = LayoutInflater.from(requireContext()).inflate(R.layout.head_recently_layout, null)
            adapter?.addHeaderView(headerView)
        }

        mDataBinding.recyclerView.adapter = adapter
        adapter?.setOnItemClickListener{ _, _, position ->
            val ring = adapter?.data?.getOrNull(position) as RingtoneBean
            playRingtone(ring,position)
        }
    }

    override fun lazyLoadData() {
        // loadMore fetches the ⋯ menu's sheets (SheetHelper.getMoreSheets).
        mViewModel.loadMore()

    }

    /**
     * Rows are appended in adapter order, so position selects the tapped row in the new playlist.
     * Duration or play count strings that do not parse become 0; for example, "3:05" gives 0.
     */
    private fun playRingtone(bean: RingtoneBean, position: Int) {
        val builder = Playlist.Builder()
        adapter?.data?.forEach{
            val id = it.id
            val name = it.musicName
            val singer = it.singer
            val desc = it.desc
            val duration = it.duration.toIntOrNull() ?: 0
            val dataUrl = it.url
            val albumUrl = it.iconUrl
            val playCount = it.playCount.toIntOrNull() ?: 0
            val music = MusicItem.Builder().setMusicId(id).setTitle(name).setArtist(singer).setAlbum(desc).setDuration(duration).autoDuration().setPlayCount(playCount).setUri(dataUrl)
                .setIconUri(albumUrl).build()
            builder.append(music)
        }
        val playList = builder.build()
        playerViewModel.setPlaylist(playList, position,true)
        // The player screen gets the tapped bean's id under the "ID" extra.
        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        intent.putExtra("ID", bean.id)

        startActivity(intent)
    }

    /**
     * The observers are left to finish the indicator.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.reloadCurrentPage()
    }

    /**
     * Keeps the layout so the observers can finish its indicators.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        mViewModel.resetAndLoad()

    }

    override fun onResume() {
        super.onResume()
        // Pre-increment counts this resume first. With refreshCount 2, the first and second
        // resumes auto-refresh and the third does not; with 0, none do.
        if (++resumeCount <= refreshCount){
            mDataBinding.refreshLayout.autoRefresh()
        }
    }


}
