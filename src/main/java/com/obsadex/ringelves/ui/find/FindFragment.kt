/*
 * Builds a discovery screen with three horizontal lists (hot, interest, ranking) and a
 * three-column footprint grid, filled from FindViewModel LiveData, plus entry points that open
 * list-detail, ranking and search activities. initView creates the adapters and initDataObserver
 * pushes each fetched list into its adapter, so the lateinit adapters must exist before any list
 * arrives. When a song is tapped, the whole list it came from becomes a Playlist. That playlist
 * goes to a fragment-scoped PlayerViewModel, which is bound to the player service in initVar, and
 * PlayMusicActivity is then opened with the song id. EventBus events show or hide two ad
 * containers and set the shared ProjectConfig.isRemoveAdFeed flag.
 */
package com.obsadex.ringelves.ui.find

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.ringelves.event.AddAdStartFeed
import com.obsadex.ringelves.event.RemoveAdStartFeed
import com.obsadex.ringelves.repository.bean.RingToneMultiItem
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.obsadex.ringelves.ui.play.activity.PlayMusicActivity
import com.obsadex.ringelves.ui.search.SearchActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.config.ProjectConfig
import com.csxm.happinessrings.R
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.FindViewModel
import unnamed.FootprintAdapter
import unnamed.FragmentFindBinding
import unnamed.PlayerStarter
import unnamed.PlayerViewModel
import unnamed.RankingAdapter2
import unnamed.RingtoneAdapter
import unnamed.ViewVisibilityUtils

class FindFragment : BaseLazyFragment<FindViewModel, FragmentFindBinding>() {

    companion object {
        fun newInstance(): FindFragment {
            return FindFragment()
        }
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this) and separate from getMViewModel();
     * it is the player-side model that receives playlists and is bound to the service in initVar.
     */
    private val viewModel: PlayerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }


    /**
     * Assigned only in initView; touching any of these before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var hotAdapter: RingtoneAdapter
    private lateinit var interestAdapter: RingtoneAdapter
    private lateinit var rankingAdapter: RankingAdapter2
    private lateinit var footprintAdapter: FootprintAdapter

    override fun initDataObserver() {
        // Each observer replaces its adapter's whole list, so a later emission overwrites what was
        // shown rather than appending.
        getMViewModel().hotListFirst.observe(this) { list ->

            submitHotList(list)
        }

        getMViewModel().interestFirst.observe(this) { list ->
            submitInterestList(list)
        }

        getMViewModel().colorRingsMultiFirst.observe(this) { list ->
            submitFootprintList(list)
        }
    }

    private fun submitHotList(list: List<RingtoneBean>?) {
        hotAdapter.setList(list)
    }

    private fun submitInterestList(list: List<RingtoneBean>?) {
        interestAdapter.setList(list)
    }

    private fun submitFootprintList(list: List<RingToneMultiItem>?) {
        footprintAdapter.setList(list)
    }

    override fun initVar() {
        super.initVar()
        // Binding here, before any click handler runs, lets setPlaylist in playSongs reach a
        // connected player model.
        PlayerStarter.bindPlayerService(requireContext(), viewModel)
    }

    override fun loadData() {
        super.loadData()
        // Hot and interest lists use the same fetch shape and differ only in the first argument;
        // both request the first page of 10 items.
        getMViewModel().fetchHotList("1", 1, 10)
        getMViewModel().fetchInterestList("2", 1, 10)

        //足迹
        getMViewModel().fetchSpecialList(1, 50, true )
    }

    override fun initView() {
        // Makes the status bar transparent with light icons, and uses titleBar so the title bar
        // view is laid out below the status bar instead of under it.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).titleBar(mDataBinding.titleBar).init()

        mDataBinding.listDetailsEntry1.setOnClickListener(this::openListDetails1)
        mDataBinding.listDetailsEntry2.setOnClickListener(this::openListDetails2)
        mDataBinding.listDetailsEntry3.setOnClickListener(this::openListDetails3)
        mDataBinding.listDetailsEntry4.setOnClickListener(this::openListDetails4)

        mDataBinding.searchBar.setOnClickListener(this::openSearch)

        val list = mutableListOf<String>()

        for (i in 0 until 9) {
            list.add("")
        }

        hotAdapter = RingtoneAdapter()
        mDataBinding.rvHot.apply {
            layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
            adapter = hotAdapter
        }

        hotAdapter.setOnItemClickListener(this::onHotItemClick)



        interestAdapter = RingtoneAdapter()
        mDataBinding.rvInterest.apply {
            layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
            adapter = interestAdapter
        }

        interestAdapter.setOnItemClickListener(this::onInterestItemClick)

        val rankingPlaceholders = mutableListOf<String>()

        for (i in 0 until 4) {
            rankingPlaceholders.add("")
        }

        // Four placeholder strings give the ranking row exactly four cells, one per position
        // handled in onRankingItemClick.
        rankingAdapter = RankingAdapter2()
        mDataBinding.rvRanking.apply {
            layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
            adapter = rankingAdapter
            rankingAdapter.setList(rankingPlaceholders)
        }


        rankingAdapter.setOnItemClickListener(this::onRankingItemClick)

        footprintAdapter = FootprintAdapter(this,  true)
        mDataBinding.rvFootprint.apply {
            // With 3 spans, FindSpanSizeLookup gives items whose view type is 2 the full row and
            // every other item one span, so ordinary items sit three to a row. For example, a
            // type-2 item followed by four type-1 items lays out as 1 full row, then 3 items, then
            // 1 item.
            val layoutManager = GridLayoutManager(requireContext(), 3)
            layoutManager.spanSizeLookup = FindSpanSizeLookup(this, 3)
            setLayoutManager(layoutManager)
            adapter = footprintAdapter
        }

        footprintAdapter.setOnItemClickListener(
            this::onFootprintItemClick
        )
    }





    override fun lazyLoadData() {
        // Ads are requested only while the fragment is visible, and into both containers.
        if (isFragmentVisible()) {
            adStartFeed( mDataBinding.flAdTop)
            adStartFeed( mDataBinding.flAd)
        }
    }

    override fun regEvent(): Boolean = true

    private fun onHotItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The clicked position indexes the adapter's own data, and the same index is used as the
        // playlist start in playSongs.
        val ringtoneBean = hotAdapter.data[position]
        playSongs(ringtoneBean.id,position,hotAdapter)
    }

    private fun onInterestItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val ringtoneBean = interestAdapter.data[position]
        playSongs(ringtoneBean.id,position,interestAdapter)
    }




    private fun onRankingItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Positions 0 to 3 map to list ids 1 to 4, each with a fixed title; any other position
        // does nothing.
        when (position) {
            0 -> FindRankingListActivity.startActivity(requireContext(), 1, "热歌榜")
            1 -> FindRankingListActivity.startActivity(requireContext(), 2, "欧美版")
            2 -> FindRankingListActivity.startActivity(requireContext(), 3, "国风榜")
            3 -> FindRankingListActivity.startActivity(requireContext(), 4, "电音版")
        }
    }

    private fun onFootprintItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // getOrNull ignores a position that no longer exists in the data, and only items of type 1
        // start playback.
        footprintAdapter.data.getOrNull(position)?.let {
            if(it.itemType == 1) {
                val itemId = footprintAdapter.data[position].ringtoneBean?.id
                playFootprintSong(itemId,position,footprintAdapter)
            }
        }
    }

    private fun openListDetails1(v: View) {
        FindListDetailsActivity.startActivity(requireContext(), 1)
    }
    private fun openListDetails2(v: View) {
        FindListDetailsActivity.startActivity(requireContext(), 2)
    }


    private fun openListDetails3(v: View) {
        FindListDetailsActivity.startActivity(requireContext(), 3)
    }
    private fun openListDetails4(v: View) {
        FindListDetailsActivity.startActivity(requireContext(), 4)
    }


    private fun openSearch(v: View) {
        SearchActivity.startActivity(requireContext())
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        //去掉广告
        ProjectConfig.isRemoveAdFeed = true
        ViewVisibilityUtils.hide(mDataBinding.flAdTop)
        ViewVisibilityUtils.hide(mDataBinding.flAd)
    }

    /**
     * EventBus picks the handler by parameter type, so this overload reacts to AddAdStartFeed even
     * though it shares its name with the removal handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: AddAdStartFeed) {
        //显示广告
        ProjectConfig.isRemoveAdFeed = false
        ViewVisibilityUtils.show(mDataBinding.flAdTop)
        ViewVisibilityUtils.show(mDataBinding.flAd)

        // Showing the containers alone leaves them empty, so a feed ad is requested again for each
        // container.
        adStartFeed( mDataBinding.flAdTop)
        adStartFeed( mDataBinding.flAd)
    }

    override fun getLayoutId(): Int = R.layout.fragment_find

    /**
     * Builds the playlist from every item in the adapter, in adapter order, so position selects
     * the clicked song within it.
     */
    private fun playSongs(id: String?,position: Int, adapter: RingtoneAdapter) {
        // 使用Playlist.Builder来构建歌单
        val playlistBuilder = Playlist.Builder()

        // A duration or play count that does not parse becomes 0. For example, "180" gives 180 and
        // "" gives 0.
        val list = adapter.data
        // 将adapter中的每个item添加到歌单中
        list.forEach { bean ->
            // 使用MusicItem.Builder来创建每首歌
            val item = MusicItem.Builder()
                .setMusicId(bean.id)
                .setTitle(bean.musicName)
                .setArtist(bean.singer)
                .setAlbum(bean.desc)
                .setDuration(bean.duration.toIntOrNull() ?: 0)
                .autoDuration()
                .setPlayCount(bean.playCount.toIntOrNull() ?: 0)
                .setUri(bean.url)
                .setIconUri(bean.iconUrl)
                .build()

            // 将这首歌添加到歌单中
            playlistBuilder.append(item)
        }

        val playlist = playlistBuilder.build()

        viewModel.setPlaylist(playlist, position,true)

        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        // A null id is sent as an empty string, so the extra is never null.
        intent.putExtra("ID", id?:"")
        startActivity(intent)
    }

    private fun playFootprintSong(id: String?, position: Int, adapter: FootprintAdapter) {

        adapter.data.getOrNull(position)?.let {
            if (it.itemType == 1) {
                val footprintSongId = it.ringtoneBean?.id ?: ""
                // 获取footprintAdapter的数据，并过滤掉itemType为2的项
                val filteredData = adapter.data.filter { item -> item.itemType != 2 }

                // 初始化新的歌单列表
                val newSongs = ArrayList<RingtoneBean>()

                // 遍历过滤后的数据，并将其添加到新歌单列表中
                var index = 0
                var startIndex = 0
                filteredData.forEach { item ->
                    // With duplicate ids, the last match wins, because the loop keeps overwriting
                    // startIndex.
                    if (item.ringtoneBean?.id == footprintSongId) {
                        startIndex = index
                    }
                    // index advances even when ringtoneBean is null, while newSongs grows only for
                    // non-null beans.
                    item.ringtoneBean?.let { newSongs.add(it) }
                    index++
                }


                // 使用Playlist.Builder来构建新的歌单
                val playlistBuilder = Playlist.Builder()

                // 将newSongs中的每个item添加到歌单中
                newSongs.forEach { bean ->
                    // 使用MusicItem.Builder来创建每首歌
                    val item = MusicItem.Builder()
                        .setMusicId(bean.id)
                        .setTitle(bean.musicName)
                        .setArtist(bean.singer)
                        .setAlbum(bean.desc)
                        .setDuration(bean.duration.toIntOrNull() ?: 0)
                        .autoDuration()
                        .setPlayCount(bean.playCount.toIntOrNull() ?: 0)
                        .setUri(bean.url)
                        .setIconUri(bean.iconUrl)
                        .build()

                    // 将这首歌添加到歌单中
                    playlistBuilder.append(item)
                }

                val playlist = playlistBuilder.build()
                // true is passed as the third argument, the same as in playSongs.
                viewModel.setPlaylist(playlist, startIndex, true)

                val intent = Intent(requireContext(), PlayMusicActivity::class.java)
                intent.putExtra("ID", footprintSongId)
                startActivity(intent)
            }
        }

    }
}
