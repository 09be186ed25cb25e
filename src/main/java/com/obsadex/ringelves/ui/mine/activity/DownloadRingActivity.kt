/*
 * Lists the user's downloaded ringtones and plays them through a bound player service. initView
 * binds the PlayerViewModel and styles the toolbar from DeviceUtils checks. It then builds the
 * list with a header row and asks the view model to load data, while initDataObserver feeds each
 * ringDownloads value into the adapter through submitList. Tapping a row, or choosing play in a
 * row's more-sheet, runs playFromList. playFromList rebuilds a Playlist from the whole current
 * download list, starts it at that row and opens PlayMusicActivity. The other sheet actions go to
 * SheetHelper with the download wrapped as a RingtoneBean.
 */
package com.obsadex.ringelves.ui.mine.activity

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.ringelves.db.table.RingDownloadEntity
import com.obsadex.ringelves.dialog.MyBottomSheetDialog
import com.obsadex.ringelves.ui.home.viewmodel.MoreSheetBean
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.obsadex.ringelves.ui.play.activity.PlayMusicActivity
import com.obsadex.ringelves.ui.play.adapter.MoreSheetAdapter
import com.jallenia.base.base.AdBaseActivity
import com.csxm.happinessrings.R
import com.gyf.immersionbar.ImmersionBar
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist
import unnamed.ActivityDownloadRingBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.DensityUtil
import unnamed.DeviceUtils
import unnamed.MoreBottomSheetDialogBinding
import unnamed.DownloadRingViewModel
import unnamed.GridSpacingItemDecoration
import unnamed.PlayerStarter
import unnamed.PlayerViewModel
import unnamed.RingDownloadAdapter
import unnamed.SheetHelper
import unnamed.parseColorOrDefault

class DownloadRingActivity : AdBaseActivity<DownloadRingViewModel, ActivityDownloadRingBinding>() {

    /**
     * Created in initView. Anything that touches it earlier sees null, and the safe calls skip the
     * work silently.
     */
    private var ringAdapter: RingDownloadAdapter? = null
    /**
     * Assigned in initView. playFromList uses it, so a play request before initView would throw on
     * the uninitialized property.
     */
    private lateinit var playerViewModel: PlayerViewModel

    override fun statusBarView(): View? = mDataBinding.toolbar.vStatusBar

    override fun getLayoutId(): Int {
        return R.layout.activity_download_ring
    }

    /**
     * True as soon as any one of the five device checks holds. It is false only when none of them
     * apply.
     */
    override fun statusBarIsDark(): Boolean {
        return DeviceUtils.isLightBackground() || DeviceUtils.isDarkBackground() || DeviceUtils.isNight()
                || DeviceUtils.isFullScreen() || DeviceUtils.isLandscape()
    }

    /**
     * Only attaches the listener if ringAdapter already exists, which is why initView calls this
     * as its last step.
     */
    private fun initListener() {
        ringAdapter?.setOnItemClickListener { adapter, view, position ->
            handleItemClick(adapter, view, position)
        }
    }

    override fun initView() {
        // The view model is obtained before binding so that the player service is bound to this
        // same instance, which playFromList later drives.
        playerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)
        PlayerStarter.bindPlayerService(requireContext(), playerViewModel)
        mDataBinding.toolbar.tvTitle.text = "我的下载"
        // Tablets and fold screens get dark status-bar text. Light, dark or night backgrounds,
        // full screen and landscape leave the toolbar untouched. Only the remaining case switches
        // the title and back icon to white.
        if (DeviceUtils.isTablet()) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        } else if (DeviceUtils.isFoldScreen()) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        } else if (DeviceUtils.isLightBackground() || DeviceUtils.isDarkBackground() || DeviceUtils.isNight()) {
        } else if (DeviceUtils.isFoldScreen()) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        } else if (DeviceUtils.isFullScreen() || DeviceUtils.isLandscape()) {
        } else {
            mDataBinding.toolbar.tvTitle.setTextColor(parseColorOrDefault("#ffffff"))
            mDataBinding.toolbar.ivBack.setImageDrawable(resources.getDrawable(com.jallenia.base.R.drawable.icon_back_white))
        }

        mDataBinding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Spacing dividers are added only in portrait: 8dp in compact style, otherwise 20dp. A
        // color of 0 is fully transparent, so each divider is an empty gap.
        if (!DeviceUtils.isLandscape()){
            if (DeviceUtils.isCompactStyle()){
                mDataBinding.recyclerView.addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(requireContext())
                        .size(DensityUtil.dp(8))
                        .color(0)
                        .build()
                )
            } else {
                mDataBinding.recyclerView.addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(requireContext())
                        .size(DensityUtil.dp(20))
                        .color(0)
                        .build()
                )
            }
        }

        // The constructor callback receives the tapped item and its position and opens the
        // more-sheet for it.
        ringAdapter = RingDownloadAdapter { item, position ->
            showMoreSheet(item, position)
        }
        val headView = LayoutInflater.from(this).inflate(R.layout.head_recently_layout,  null)
        ringAdapter?.addHeaderView(headView)

        mDataBinding.recyclerView.adapter = ringAdapter
        // Both loads are requested, but only ringDownloads is observed in this class.
        mViewModel.loadDownloads()
        mViewModel.loadRecent()
        initListener()
    }

    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Takes the entity shown at the tapped position and passes it on with that same position.
        val ringDownloadEntity = ringAdapter?.data?.getOrNull(position) as RingDownloadEntity
        playFromList(ringDownloadEntity, position)
    }

    /**
     * Maps every entity in the current ringDownloads value, in order, to a MusicItem. Because the
     * adapter shows that same list, position indexes the right track. For example, with three
     * downloads and a tap on the second, the playlist holds three items and playback starts at
     * index 1. A null value gives an empty playlist.
     */
    private fun playFromList(item: RingDownloadEntity, position: Int) {
        // 构建完整列表并从当前位置开始播放
        val listBuilder = Playlist.Builder()

        val allDownloads = mViewModel.ringDownloads.value ?: emptyList()
        allDownloads.forEach { entity ->
            val musicId = entity.musicId
            val musicTitle = entity.title
            val artistName = entity.artist
            val albumName = entity.album
            val duration = entity.duration
            // The entity's uri is used as the playable source, and iconUri as the cover.
            val localPath = entity.uri
            val coverUrl = entity.iconUri

            val musicItem = MusicItem.Builder()
                .setMusicId(musicId)
                .setTitle(musicTitle)
                .setArtist(artistName)
                .setAlbum(albumName)
                .setDuration(duration)
                .autoDuration()
                .setPlayCount(entity.playCount)
                .setUri(localPath)
                .setIconUri(coverUrl)
                .build()
            listBuilder.append(musicItem)
        }

        val playlist = listBuilder.build()
        playerViewModel.playPlaylist(playlist, position, true)
        // Only the tapped item's musicId travels to the player screen, under the extra key "ID".
        startActivity(Intent(requireContext(), PlayMusicActivity::class.java).apply {
            putExtra("ID", item.musicId)
        })
    }

    /**
     * Each call creates a new dialog and a new binding, so nothing from an earlier sheet carries
     * over.
     */
    private fun showMoreSheet(download: RingDownloadEntity, position: Int) {
        val dialog = MyBottomSheetDialog(requireContext())
        val binding = MoreBottomSheetDialogBinding.inflate(LayoutInflater.from(requireContext()))

        val rv = binding.recyclerView
        val adapter = MoreSheetAdapter()
        // Tablets get 6 columns. Otherwise the first match applies: flat screen 5, dark or night
        // 5, large screen 3, full screen 6, landscape 5, else 4. A phone with none of these flags
        // gets 4.
        val spanCount = if (DeviceUtils.isTablet()){
            6
        } else {
            if (DeviceUtils.isFlatScreen()){
                5
            } else if (DeviceUtils.isDarkBackground() || DeviceUtils.isNight()){
                5
            } else if (DeviceUtils.isLargeScreen()){
                3
            } else if (DeviceUtils.isFullScreen()){
                6
            } else if (DeviceUtils.isLandscape()){
                5
            } else {
                4
            }
        }
        val gridLayoutManager = GridLayoutManager(requireContext(), spanCount)

        // The guard keeps spacing decorations from stacking if the RecyclerView already has one.
        if (rv.itemDecorationCount == 0) {
            // Recomputed with the same rules as above so the spacing decoration agrees with the
            // grid's column count.
            val spanCount = if (DeviceUtils.isTablet()){
                6
            } else {
                if (DeviceUtils.isFlatScreen()){
                    5
                }else if (DeviceUtils.isDarkBackground() || DeviceUtils.isNight()){
                    5
                } else if (DeviceUtils.isLargeScreen()){
                    3
                } else if (DeviceUtils.isFullScreen()){
                    6
                } else if (DeviceUtils.isLandscape()){
                    5
                } else {
                    4
                }
            }
            val spaceSize = DensityUtil.dp(10)
            // A side edge of 8dp applies only on large screens; elsewhere it is 0.
            val edgeSize = if (DeviceUtils.isLargeScreen()) DensityUtil.dp(8) else DensityUtil.dp(0)
            rv.addItemDecoration(
                GridSpacingItemDecoration(spanCount, spaceSize, edgeSize)
            )
        }
        rv.layoutManager = gridLayoutManager
        rv.adapter = adapter
        adapter.setList(SheetHelper.getSheetItems())
        // Passes along the row's position, not the sheet item's position, so the play action can
        // start the playlist at the right track.
        adapter.setOnItemClickListener{ sheetAdapter,view,sheetPosition ->
            onMoreItemClick(download,dialog,position,sheetAdapter,view,sheetPosition)
        }

        binding.closeButton.setOnClickListener {
            onCancelClick(dialog,it)
        }
        dialog.setContentView(binding.root)
        // 获取BottomSheetDialog的window并设置背景色为透明
        val bottomSheetWindow = dialog.window
        // Either the window or the bottom-sheet container may be missing. In that case the
        // background step is skipped and the dialog still shows.
        if (bottomSheetWindow != null) {
            val bottomSheetView = bottomSheetWindow.findViewById<View>(com.jallenia.ad.R.id.design_bottom_sheet)
            bottomSheetView?.setBackgroundColor(Color.TRANSPARENT)
        }
        dialog.show()
    }

    /**
     * Wraps the download as a RingtoneBean for SheetHelper. Duration and play count become
     * strings, the album becomes desc, isCrbt is false, and the original entity rides along in
     * data. The dialog is dismissed after any action.
     */
    private fun onMoreItemClick(
        download: RingDownloadEntity,
        dialog: MyBottomSheetDialog,
        position: Int,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        pos: Int
    ) {
        val sheet = adapter.data[pos] as MoreSheetBean
        val bean = RingtoneBean(
            id = download.musicId,
            url = download.uri,
            iconUrl = download.iconUri,
            musicName = download.title,
            singer = download.artist,
            duration = download.duration.toString(),
            playCount = download.playCount.toString(),
            desc = download.album,
            isCrbt = false,
            data = download
        )
        // The play callback reuses playFromList, so playing from the sheet behaves exactly like
        // tapping the row.
        SheetHelper.handleSheetAction(requireActivity() as AdBaseActivity<*, *>, sheet, bean, { // 播放点击
            playFromList(download, position)
        })
        dialog.dismiss()
    }

    override fun initDataObserver() {
        mViewModel.ringDownloads.observe(this) { list ->
            submitList(list)
        }
    }

    /**
     * An empty list shows the common empty layout; a non-empty one removes it. The list is set in
     * both cases.
     */
    private fun submitList(list: List<RingDownloadEntity>) {
        if(list.isEmpty()){
            ringAdapter?.setEmptyView(R.layout.common_empty_layout)
        }else{
            ringAdapter?.removeEmptyView()
        }
        ringAdapter?.setList(list)
    }

    /**
     * Only dismisses the dialog; the clicked view is not used.
     */
    private fun onCancelClick(dialog: MyBottomSheetDialog, view: View) {
        dialog.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }
}
