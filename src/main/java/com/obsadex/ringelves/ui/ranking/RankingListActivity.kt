/*
 * Shows one ranking's ringtones in a refreshable list, with the title and banner taken from the
 * intent extras. Pull-to-refresh and load-more call the view model with rankType. One observer
 * replaces the list and ends the refresh, and another appends results and ends the load-more; both
 * act through the last refreshLayout that was stored. Tapping a row, or the play action in its
 * more-sheet, builds a playlist from every adapter row, hands it to the player at that position
 * and opens PlayMusicActivity. loadData starts the first refresh automatically.
 */
package com.obsadex.ringelves.ui.ranking

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.ringelves.dialog.MyBottomSheetDialog
import com.obsadex.ringelves.ui.home.viewmodel.MoreSheetBean
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.obsadex.ringelves.ui.play.activity.PlayMusicActivity
import com.obsadex.ringelves.ui.play.adapter.MoreSheetAdapter
import unnamed.PlayerViewModel
import unnamed.RankingMusicAdapter
import unnamed.RankingListViewModel
import com.bumptech.glide.Glide
import com.jallenia.base.base.AdBaseActivity
import unnamed.BaseBindingActivity
import unnamed.DensityUtil
import unnamed.PlayerStarter
import unnamed.SheetHelper
import unnamed.GridSpacingItemDecoration
import com.csxm.happinessrings.R
import unnamed.ActivityRankingListBinding
import unnamed.MoreBottomSheetDialogBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist

class RankingListActivity : BaseBindingActivity<RankingListViewModel, ActivityRankingListBinding>(),
    OnRefreshLoadMoreListener {

    private lateinit var musicAdapter: RankingMusicAdapter
    /**
     * Set by each refresh or load-more callback so the observers can finish whichever action is
     * pending; it is null until the first callback.
     */
    private var refreshLayout: RefreshLayout? = null
    private val playerViewModel: PlayerViewModel by lazy {
        ViewModelProvider(this)[PlayerViewModel::class.java]
    }
    /**
     * This default matches the intent fallback; initView overwrites it from the extras.
     */
    private var rankType = 1
    private var rankName: String? = ""
    /**
     * Types 2 to 8 each pick their own banner, and 1 or any other value falls back to banner 1, so
     * rankType 9 gives bg_banner_1.
     */
    private fun getBannerRes(type: Int): Int {
        return when(type) {
            2 -> R.drawable.bg_banner_2
            3 -> R.drawable.bg_banner_3
            4 -> R.drawable.bg_banner_4
            5 -> R.drawable.bg_banner_5
            6 -> R.drawable.bg_banner_6
            7 -> R.drawable.bg_banner_7
            8 -> R.drawable.bg_banner_8
            else -> R.drawable.bg_banner_1
        }
    }

    companion object {
        /**
         * Creates a new dialog and binding for the given ringtone on every call.
         */
        private fun showSheet(activity: RankingListActivity, ringtoneBean: RingtoneBean, position: Int) {
            val sheetDialog = MyBottomSheetDialog(activity.requireContext())
            val sheetBinding = MoreBottomSheetDialogBinding.inflate(LayoutInflater.from(activity.requireContext()))
            val rv = sheetBinding.recyclerView
            val sheetAdapter = MoreSheetAdapter()
            val rvLayoutManager = GridLayoutManager(activity.requireContext(), 6)
            // The RecyclerView is freshly inflated, so this check always adds the six-column
            // spacing once.
            if (rv.itemDecorationCount == 0) rv.addItemDecoration(GridSpacingItemDecoration(6, DensityUtil.dp2px(10), DensityUtil.dp2px(0)))
            rv.layoutManager = rvLayoutManager
            rv.adapter = sheetAdapter
            sheetAdapter.setList(SheetHelper.getMoreSheetList())
            sheetAdapter.setOnItemClickListener { adapter, _, pos ->
                val moreSheetBean = adapter.data[pos] as MoreSheetBean
                // SheetHelper decides whether to call the play callback, and the dialog is
                // dismissed after it returns.
                SheetHelper.handleMoreAction(activity.requireActivity() as AdBaseActivity<*, *>, moreSheetBean, ringtoneBean) { playAt(activity, ringtoneBean.id, position) }
                sheetDialog.dismiss()
            }
            sheetBinding.closeButton.setOnClickListener { sheetDialog.dismiss() }
            sheetDialog.setContentView(sheetBinding.root)
            // Clears the background of the standard bottom-sheet container so the layout's own
            // background shows.
            sheetDialog.window?.findViewById<View>(com.jallenia.ad.R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
            sheetDialog.show()
        }

        /**
         * Rebuilds the entire adapter list as a playlist, so position points to the same row in
         * both the adapter data and the playlist.
         */
        private fun playAt(activity: RankingListActivity, id: String?, position: Int) {
            val builder = Playlist.Builder()
            for (musicBean in activity.musicAdapter.data) {
                val musicId = musicBean.id
                val musicName = musicBean.musicName
                val singer = musicBean.singer
                val desc = musicBean.desc
                // A non-numeric duration or play count becomes 0 instead of throwing.
                val duration = musicBean.duration.toIntOrNull() ?: 0
                val musicUrl = musicBean.url
                val iconUrl = musicBean.iconUrl
                val musicReq = MusicItem.Builder()
                    .setMusicId(musicId)
                    .setTitle(musicName)
                    .setArtist(singer)
                    .setAlbum(desc)
                    .setDuration(duration)
                    .autoDuration()
                val playCount = musicBean.playCount.toIntOrNull() ?: 0
                val music = musicReq.setPlayCount(playCount)
                    .setUri(musicUrl)
                    .setIconUri(iconUrl)
                    .build()
                builder.append(music)
            }
            val playlist = builder.build()
            activity.playerViewModel.setPlaylist(playlist, position, true)
            val intent = Intent(activity.requireContext(), PlayMusicActivity::class.java)
            // A null id is sent as an empty string.
            intent.putExtra("ID", id ?: "")
            activity.startActivity(intent)
        }

        private fun initDataObserver(activity: RankingListActivity) {
            // Refresh results replace the list, and an empty result shows the shared empty layout.
            activity.mViewModel.getHomeRings().observe(activity) { list ->
                if (list.isEmpty()) {
                    activity.musicAdapter.setEmptyView(R.layout.common_empty_layout)
                } else {
                    activity.musicAdapter.removeEmptyView()
                }
                activity.musicAdapter.setList(list)
                activity.refreshLayout?.finishRefresh()
            }
            // Load-more results are appended, so an empty page leaves the list unchanged but still
            // ends the load-more.
            activity.mViewModel.getRankingRings().observe(activity) { list ->
                activity.musicAdapter.addData(list)
                activity.refreshLayout?.finishLoadMore()
            }
        }

        /**
         * rankType and rankName are read back in initView.
         */
        fun startActivity(context: Context, rankType: Int, rankName: String) {
            val intent = Intent(context, RankingListActivity::class.java)
            intent.putExtra("rankType", rankType)
            intent.putExtra("rankName", rankName)
            context.startActivity(intent)
        }

    }

    override fun getLayoutId() = R.layout.activity_ranking_list

    override fun initView() {
        // A missing rankType falls back to 1 and the default banner; a missing rankName leaves the
        // title null.
        rankType = intent.getIntExtra("rankType", 1)
        rankName = intent.getStringExtra("rankName")
        mDataBinding.apply {
        // toolbar
        toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        toolbar.tvTitle.text = rankName
            // If the banner fails to load, the app logo is shown instead.
            Glide.with(ivBanner).load(getBannerRes(rankType)).centerCrop().error(R.drawable.icon_app_logo)
                .into(ivBanner)

        // 刷新
        smartRefreshLayout.setOnRefreshLoadMoreListener(this@RankingListActivity)

        // list
        rvList.layoutManager = LinearLayoutManager(rvList.context)
        // The row's more action opens the action sheet for that item.
        musicAdapter = RankingMusicAdapter(true) { item, position ->
            showSheet(this@RankingListActivity, item, position)
        }
        rvList.adapter = musicAdapter
        musicAdapter.setOnItemClickListener { _, _, position ->
            val ringtoneBean = musicAdapter.data.getOrNull(position)
            playAt(this@RankingListActivity, ringtoneBean?.id, position)
        }
        }
    }

    /**
     * Delegates to the companion helper, which takes the instance so it can reach the adapter and
     * the view model.
     */
    override fun initDataObserver() = Companion.initDataObserver(this)

    override fun loadData() {
        super.loadData()
        // Calls onRefresh through the listener, which performs the first load.
        mDataBinding.smartRefreshLayout.autoRefresh()
    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar
    override fun statusBarIsDark(): Boolean = true

    override fun initVar() {
        super.initVar()
        // Connects the player service to the player view model that playAt later gives playlists
        // to.
        PlayerStarter.bindPlayerService(this.requireContext(), playerViewModel)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Stored so the home-rings observer can end this refresh.
        this.refreshLayout = refreshLayout
        mViewModel.onRefresh(rankType)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Stored so the ranking-rings observer can end this load-more.
        this.refreshLayout = refreshLayout
        mViewModel.loadMore(rankType)
    }
}
