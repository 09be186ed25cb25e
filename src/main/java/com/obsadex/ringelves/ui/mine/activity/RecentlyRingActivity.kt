/*
 * Shows the recently played ringtone history in a list and starts playback from a chosen row. The
 * view model's history LiveData drives the adapter. The whole list is rebuilt into a Playlist and
 * handed to PlayerViewModel before PlayMusicActivity opens. Each row also opens a bottom sheet of
 * actions. Its handler turns the history entity into a RingtoneBean for SheetHelper and can replay
 * through the same playFromPosition path. The player service is bound in initView, before any
 * playback call can reach playerViewModel.
 */
package com.obsadex.ringelves.ui.mine.activity

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.ringelves.db.table.RingHistoryEntity
import com.obsadex.ringelves.dialog.MyBottomSheetDialog
import com.obsadex.ringelves.ui.home.viewmodel.MoreSheetBean
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.obsadex.ringelves.ui.play.activity.PlayMusicActivity
import com.obsadex.ringelves.ui.play.adapter.MoreSheetAdapter
import com.csxm.happinessrings.R
import com.jallenia.base.base.AdBaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist
import unnamed.ActivityRecentlyRingBinding
import unnamed.DensityUtil
import unnamed.DeviceUtils
import unnamed.MoreBottomSheetDialogBinding
import unnamed.GridSpacingItemDecoration
import unnamed.PlayerStarter
import unnamed.PlayerViewModel
import unnamed.RecentlyRingViewModel
import unnamed.RingHistoryAdapter
import unnamed.SheetHelper
import unnamed.parseColorOr

class RecentlyRingActivity : AdBaseActivity<RecentlyRingViewModel, ActivityRecentlyRingBinding>(){

    /**
     * Created in initView. Every use goes through a safe call, so a call made before then does
     * nothing.
     */
    private var adapter: RingHistoryAdapter? =null
    /**
     * Assigned in initView. Reading it earlier, for example from playFromPosition, throws because
     * it is lateinit.
     */
    private lateinit var playerViewModel: PlayerViewModel

    private fun initListener() {

        // The row's entity and its adapter position are passed on together, so playback starts on
        // that row inside the full history playlist.
        adapter?.setOnItemClickListener { _, _, position ->
            val ringHistoryEntity = adapter?.data?.getOrNull(position) as RingHistoryEntity
            playFromPosition(ringHistoryEntity, position)
        }
    }

    /**
     * Builds the playlist from the view model's current history value rather than from the
     * adapter's data, so both lists must hold the same items in the same order.
     */
    private fun playFromPosition(ringHistoryEntity: RingHistoryEntity, position: Int) {
        val playlistBuilder = Playlist.Builder()
        
        // 将当前列表中的所有歌曲转换为MusicItem
        val currentList = mViewModel.getHistoryList().value ?: emptyList()
        // Items are appended in list order, so playlist index i matches history entry i. A null
        // LiveData value gives an empty playlist.
        currentList.forEach { entity ->
            playlistBuilder.append(
                MusicItem.Builder()
                    .setMusicId(entity.musicId)
                    .setTitle(entity.title)
                    .setArtist(entity.artist)
                    .setAlbum(entity.album)
                    .setDuration(entity.duration)
                    .autoDuration()
                    .setPlayCount(entity.playCount)
                    .setUri(entity.uri)
                    .setIconUri(entity.iconUri)
                    .build()
            )
        }
        // The playlist is built only once every entity has been appended, so the position passed
        // below refers to this finished list.
        val playlist: Playlist = playlistBuilder.build()
        
        // position indexes the rebuilt playlist; it is only correct while the list has not changed
        // since the row was bound.
        // Sets the playlist before opening the player so the player screen finds it already
        // loaded; the true flag is passed to setPlaylist along with the position.
        playerViewModel.setPlaylist(playlist, position, true)
        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        // Only the music id goes through the intent; the player screen gets the playlist itself
        // from PlayerViewModel.
        intent.putExtra("ID", ringHistoryEntity.musicId)
        startActivity(intent)
    }

    override fun initDataObserver() {
        // An empty list shows the common empty layout and a non-empty one removes it. In both
        // cases the list is then handed to the adapter, so the previous rows are replaced.
        mViewModel.getHistoryList().observe(this, Observer { list ->
           if (list.isEmpty()) {
                adapter?.setEmptyView(R.layout.common_empty_layout)
            }else{
                adapter?.removeEmptyView()
            }
            adapter?.setList(list)
        })

    }

    /**
     * The order matters: the player is bound, the toolbar is styled, then the adapter is created
     * and attached, and only after that does loading start and the click listener get set.
     */
    override  fun initView() {
        // 使用ViewModel获取playerViewModel
        playerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)

        // Binds the player service to this view model so its later setPlaylist call reaches a
        // connected player.
        PlayerStarter.bindPlayerService(requireContext(), playerViewModel)

        // The first matching style wins. The styles that keep the default toolbar are the same
        // ones for which statusBarIsDark returns true.
        if (DeviceUtils.isDarkFontWideStyle()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        } else if (DeviceUtils.isPlainToolbarStyle() || DeviceUtils.isDarkStatusAltStyle() || DeviceUtils.isDarkStatusStyle()) {
            // 保持默认标题栏样式
        } else if (DeviceUtils.isDarkFontStyle()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        } else if (DeviceUtils.isAltDialogStyle() || DeviceUtils.isNoDividerStyle()) {
            // 保持默认标题栏样式
        } else {
            // Any style not matched above gets a white title and a white back arrow.
            mDataBinding.toolbar.tvTitle.setTextColor(parseColorOr("#ffffff"))
            mDataBinding.toolbar.ivBack.setImageDrawable(resources.getDrawable(com.jallenia.base.R.drawable.icon_back_white))
        }

        mDataBinding.toolbar.tvTitle.text="最近播放"

        mDataBinding.toolbar.tvTitle.text="最近播放"
        mDataBinding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }

        val recycler = mDataBinding.recyclerView
        // A vertical linear list, so the divider below sits between rows.
        recycler.layoutManager = LinearLayoutManager(requireContext())

        // The divider is 20dp high and drawn in colour 0 (transparent); it is skipped for the
        // no-divider style.
        if (!DeviceUtils.isNoDividerStyle()) {
            recycler.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext()).size(
                    DensityUtil.dp2px(
                        20
                    )
                ).color(0).build()
            )
        }

        // When called with a history row and its position, this lambda builds, fills and shows a
        // fresh bottom sheet of actions for that row.
        adapter = RingHistoryAdapter {
            ringHistoryEntity, position ->
                val bottomSheetDialog = MyBottomSheetDialog(requireContext())
                val bindingDialog = MoreBottomSheetDialogBinding.inflate(LayoutInflater.from(requireContext()))
                val sheetRecycler = bindingDialog.recyclerView
                val dialogAdapter = MoreSheetAdapter()
                // The span count comes from the first matching style check. For example, a
                // three-column style gives 3 and any unmatched style gives 4.
                sheetRecycler.layoutManager = GridLayoutManager(
                    requireContext(),
                    if (DeviceUtils.isDarkFontWideStyle()) 6 else if (DeviceUtils.isFiveColumnStyle() || DeviceUtils.isDarkStatusAltStyle() || DeviceUtils.isDarkStatusStyle()) 5 else if (DeviceUtils.isThreeColumnStyle()) 3 else if (DeviceUtils.isAltDialogStyle()) 6 else if (DeviceUtils.isNoDividerStyle()) 5 else if (DeviceUtils.isWhiteToolbarStyle()) 6 else 4
                )
                // Keeps the grid to a single spacing decoration. Its third argument is 8dp only
                // for the three-column style and 0 otherwise.
                if (sheetRecycler.itemDecorationCount == 0) {
                    sheetRecycler.addItemDecoration(
                        GridSpacingItemDecoration(
                            if (DeviceUtils.isDarkFontWideStyle()) 6 else if (DeviceUtils.isFiveColumnStyle() || DeviceUtils.isDarkStatusAltStyle() || DeviceUtils.isDarkStatusStyle()) 5 else if (DeviceUtils.isThreeColumnStyle()) 3 else if (DeviceUtils.isAltDialogStyle()) 6 else if (DeviceUtils.isNoDividerStyle()) 5 else 4,
                            DensityUtil.dp2px(10),
                            if (DeviceUtils.isThreeColumnStyle()) DensityUtil.dp2px(8) else DensityUtil.dp2px(
                                0
                            )
                        )
                    )
                }

                sheetRecycler.adapter = dialogAdapter
                // The sheet entries come from SheetHelper. Clicks read them back as MoreSheetBean.
                dialogAdapter.setList(SheetHelper.getSheetList())
                dialogAdapter.setOnItemClickListener { adapter, _, sheetPosition ->
                    val sheetBean = adapter.data[sheetPosition] as MoreSheetBean
                    // Copies the history fields into a RingtoneBean, turning duration and play
                    // count into strings. The entity itself is passed along too.
                    val ringtoneBean = RingtoneBean(
                        ringHistoryEntity.musicId,
                        ringHistoryEntity.uri,
                        ringHistoryEntity.iconUri,
                        ringHistoryEntity.title,
                        ringHistoryEntity.artist,
                        ringHistoryEntity.duration.toString(),
                        ringHistoryEntity.playCount.toString(),
                        ringHistoryEntity.album,
                        false,
                        ringHistoryEntity
                    )
                    // The callback replays with the row's original position, so it starts the same
                    // entry that playFromPosition would start from a row click.
                    SheetHelper.handleSheetClick(requireActivity() as AdBaseActivity<*, *>, sheetBean, ringtoneBean, {
                        // 播放回调
                        playFromPosition(ringHistoryEntity, position)
                    })
                    // The sheet closes after every action, whatever SheetHelper did with it.
                    bottomSheetDialog.dismiss()
                }
                bindingDialog.closeButton.setOnClickListener {
                    bottomSheetDialog.dismiss()
                }
                bottomSheetDialog.setContentView(bindingDialog.root)
                // Makes the design bottom sheet container transparent, so only the inflated
                // layout's own background shows.
                bottomSheetDialog.window?.findViewById<View>(com.jallenia.ad.R.id.design_bottom_sheet)?.setBackgroundColor(
                    Color.TRANSPARENT
                )
                bottomSheetDialog.show()
        }

        // The header is added before the adapter is attached to the RecyclerView.
        val headView: View = LayoutInflater.from(this).inflate(R.layout.head_recently_layout, null)
        adapter?.addHeaderView(headView)
        recycler.adapter = adapter

        // Loading starts only after the adapter exists, so the observer's safe calls reach a real
        // adapter when results arrive.
        mViewModel.loadHistory()
        mViewModel.loadData()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Returns true for exactly the styles whose branches in initView leave the toolbar at its
     * default look.
     */
    override fun statusBarIsDark(): Boolean {
       return  if (DeviceUtils.isPlainToolbarStyle() || DeviceUtils.isDarkStatusAltStyle() || DeviceUtils.isDarkStatusStyle()) {
            true
        } else  if (DeviceUtils.isAltDialogStyle() || DeviceUtils.isNoDividerStyle()) {
            true
        }else{
            false
        }
    }
    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }
    override fun getLayoutId(): Int = R.layout.activity_recently_ring

}
