/*
 * Shows one ringtone ranking as a refreshable, paged list and starts playback from it. The caller
 * passes a rank type and a rank name as extras. init picks the header image and title from the
 * type, and the refresh and load-more callbacks ask the list view model for data of that type.
 * Refreshed data replaces the adapter contents, load-more data is appended, and each observer ends
 * its matching refresh state. Tapping a row, or a sheet action given the play callback, turns the
 * whole loaded list into a playlist on the player view model and opens the play screen.
 */
package com.obsadex.ringelves.ui.find

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsadex.ringelves.dialog.MyBottomSheetDialog
import com.obsadex.ringelves.ui.home.viewmodel.MoreSheetBean
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.obsadex.ringelves.ui.play.activity.PlayMusicActivity
import com.obsadex.ringelves.ui.play.adapter.MoreSheetAdapter
import com.jallenia.base.base.AdBaseActivity
import com.csxm.happinessrings.R
import com.gyf.immersionbar.ktx.immersionBar
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist
import unnamed.ActivityFindRankingListBinding2
import unnamed.BaseBindingActivity
import unnamed.DensityUtil
import unnamed.MoreBottomSheetDialogBinding
import unnamed.GridSpacingItemDecoration
import unnamed.NumberParseUtils
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import unnamed.PlayerStarter
import unnamed.PlayerViewModel
import unnamed.RankingMusicAdapter
import unnamed.RankingListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.SheetHelper

class FindRankingListActivity : BaseBindingActivity<RankingListViewModel, ActivityFindRankingListBinding2>(),
    OnRefreshLoadMoreListener {
    /**
     * Separate from mViewModel, which feeds the list; created lazily on first use, which is the
     * service binding in initVar.
     */
    private val viewModel: PlayerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    companion object {
        /**
         * These extra keys must match the ones read in init; rankType decides both the header and
         * the data requested.
         */
        fun startActivity(context: Context, rankType: Int, rankName: String) {
            context.startActivity(Intent(context, FindRankingListActivity::class.java).apply {
                putExtra("rankType", rankType)
                putExtra("rankName", rankName)
            })
        }
    }

    private lateinit var findRankingListAdapter: RankingMusicAdapter
    /**
     * Stays 1 if the extra is missing, which selects the first header case.
     */
    private var rankType = 1
    private var rankName: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_find_ranking_list
    }

    override fun initVar() {
        super.initVar()
        // Binds the player service so that setPlaylist in playPlaylist has a player to drive.
        PlayerStarter.bindPlayerService(requireContext(), viewModel)
    }

    override fun initView() {
        init()
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        mDataBinding.recyclerView.run {
            // findRankingListAdapter is lateinit and first assigned here, so the observers and
            // playPlaylist must not run before initView.
            findRankingListAdapter = RankingMusicAdapter { itemBean, position ->
                showMoreSheetDialog(itemBean, position)
            }
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Colour 0 makes the divider a transparent 12dp gap between rows.
            addItemDecoration(HorizontalDividerItemDecoration.Builder(requireContext())
                .size(DensityUtil.dp2px(12))
                .color(0)
                .build()
            )
            adapter = findRankingListAdapter

            // The clicked position is also used as the playlist start index, so the playlist must
            // keep adapter order.
            findRankingListAdapter.setOnItemClickListener { _, _, position ->
                playPlaylist(findRankingListAdapter.data[position].id, position)
            }

        }
    }

    /**
     * Rebuilds the playlist from every loaded row, so position picks the tapped song. For example,
     * with 40 rows loaded, tapping row 25 starts item 25 of a 40-item playlist. The parameter id
     * is only sent to the play screen.
     */
    private fun playPlaylist(id: String?, position: Int) {
        val builder = Playlist.Builder()

        for (mediaBean in findRankingListAdapter.data) {
            // Shadows the id parameter inside the loop; the parameter still holds the tapped id
            // for the intent.
            val id = mediaBean.id
            val musicName = mediaBean.musicName
            val singer = mediaBean.singer
            val desc = mediaBean.desc
            // Duration and play count are stored as strings; a value that does not parse becomes
            // 0.
            val duration = NumberParseUtils.parseIntOrNull(mediaBean.duration)
            val url = mediaBean.url
            val iconUrl = mediaBean.iconUrl
            val musicItem = MusicItem.Builder().setMusicId(id).setTitle(musicName)
                .setArtist(singer).setAlbum(desc).setDuration(duration ?: 0).autoDuration()

            builder.append(musicItem
                .setPlayCount(NumberParseUtils.parseIntOrNull(mediaBean.playCount) ?: 0)
                .setUri(url).setIconUri(iconUrl).build()
            )
        }
        // Replaces the player's playlist, starting at the tapped position.
        viewModel.setPlaylist(builder.build(), position, true)

        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        // A null id is sent as an empty string.
        intent.putExtra("ID", id ?: "")
        startActivity(intent)
    }

    override fun initDataObserver() {
        mViewModel.let {
            it.getHomeRings().observe(this) { data ->
                val isEmpty = data.isEmpty()
                // The empty view is removed again on a non-empty result, so it cannot linger after
                // a later refresh.
                if (isEmpty) {
                    findRankingListAdapter.setEmptyView(R.layout.common_empty_layout)
                } else {
                    findRankingListAdapter.removeEmptyView()
                }
                findRankingListAdapter.setList(data)
                // Ends the refresh started by autoRefresh or by a pull.
                mDataBinding.refreshLayout.finishRefresh()
            }
            it.getRankingRings().observe(this) { data ->
                findRankingListAdapter.addData(data)
                mDataBinding.refreshLayout.finishLoadMore()
            }
        }
    }

    private fun init() {
        immersionBar {
            titleBar(R.id.toolbar)
        }
        rankType = intent.getIntExtra("rankType", 1)
        rankName = intent.getStringExtra("rankName")
        var title = ""
        // Any type outside 1 to 4 keeps the layout's default header image and an empty title.
        when (rankType) {
            1 -> {
                mDataBinding.ivTop.setImageResource(R.drawable.bg_find_ranking_yellow_top)
                title = "热歌榜"
            }

            2 -> {
                mDataBinding.ivTop.setImageResource(R.drawable.bg_find_ranking_blue_top)
                title = "欧美榜"
            }

            3 -> {
                mDataBinding.ivTop.setImageResource(R.drawable.bg_find_ranking_orange_top)
                title = "国风榜"
            }

            4 -> {
                mDataBinding.ivTop.setImageResource(R.drawable.bg_find_ranking_purple_top)
                title = "电音榜"
            }
        }
        // This title view id comes from a different R class than the activity layout.
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = title
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    override fun loadData() {
        super.loadData()
        // autoRefresh fires onRefresh, so the first load takes the same path as pull-to-refresh.
        mDataBinding.refreshLayout.autoRefresh()
    }

    /**
     * 加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadMore(rankType)
    }

    /**
     * 刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.onRefresh(rankType)
    }

    private fun showMoreSheetDialog(itemBean: RingtoneBean, position: Int) {
        val dialog = MyBottomSheetDialog(requireContext())
        val sheetBinding = MoreBottomSheetDialogBinding.inflate(LayoutInflater.from(requireContext()))
        val rvList = sheetBinding.recyclerView
        val adapter = MoreSheetAdapter()
        // Six columns with 10dp spacing; the decoration is only added when none is present, so
        // spacing is not stacked.
        val gridLayoutManager = GridLayoutManager(requireContext(), 6)
        if (rvList.itemDecorationCount == 0) {
            rvList.addItemDecoration(
                GridSpacingItemDecoration(
                    6,
                    DensityUtil.dp2px(10),
                    DensityUtil.dp2px(0)
                )
            )
        }
        rvList.layoutManager = gridLayoutManager
        rvList.adapter = adapter
        adapter.setList(SheetHelper.moreSheetList())
        adapter.setOnItemClickListener { sheetAdapter, _, sheetPosition ->
            val bean = sheetAdapter.data[sheetPosition] as MoreSheetBean
            // The lambda lets a sheet action start playback at the row the sheet was opened for.
            // The dialog is dismissed after any sheet item click.
            SheetHelper.onMoreSheetClick(requireActivity() as AdBaseActivity<*, *>, bean, itemBean, {
                playPlaylist(itemBean.id, position)
            })
            dialog.dismiss()
        }
        sheetBinding.closeButton.setOnClickListener {
            //取消
            dialog.dismiss()
        }

        dialog.setContentView(sheetBinding.root)
        //设置dialog背景色
        dialog.window?.findViewById<View?>(com.jallenia.ad.R.id.design_bottom_sheet)?.setBackgroundColor(0)
        dialog.show()
    }
}
