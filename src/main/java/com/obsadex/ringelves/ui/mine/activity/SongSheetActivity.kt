/*
 * Shows one ringtone sheet: its cover and name, the signed-in user's avatar and id, and a list of
 * ringtones that plays from any tapped row. The sheet id, name, cover url and description arrive
 * as Intent extras through startActivity and are kept in fields. initView hands the id to
 * SongSheetViewModel and starts loading, and initDataObserver feeds each new list into
 * RecentlyAdapter. Tapping a row or the play button builds a Playlist from the view model's
 * current list, passes it to PlayerViewModel and opens PlayMusicActivity. Each row's more action
 * opens a bottom sheet whose delete choice calls deleteRingtone, and UpdateSongSheetEvent
 * refreshes the fields that onResume draws.
 */
package com.obsadex.ringelves.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.ringelves.dialog.MyBottomSheetDialog
import com.obsadex.ringelves.event.UpdateSongSheetEvent
import com.obsadex.ringelves.ui.home.viewmodel.MoreSheetBean
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.obsadex.ringelves.ui.play.activity.PlayMusicActivity
import com.obsadex.ringelves.ui.play.adapter.MoreSheetAdapter
import com.bumptech.glide.Glide
import com.jallenia.base.base.AdBaseActivity
import com.csxm.happinessrings.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist
import unnamed.AccountHolder
import unnamed.ActivitySongSheetBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.DeviceUtils
import unnamed.MoreBottomSheetDialogBinding
import unnamed.GridSpacingItemDecoration
import unnamed.PlayerViewModel
import unnamed.RecentlyAdapter
import unnamed.SheetHelper
import unnamed.SongSheetViewModel
import unnamed.bindPlayerService
import unnamed.dp
import unnamed.parseColorOrDefault

/**
 * 歌单
 */
class SongSheetActivity : AdBaseActivity<SongSheetViewModel, ActivitySongSheetBinding>() {
    /**
     * Nullable because it is created inside initView; every use goes through a safe call, so any
     * call made before then does nothing.
     */
    private var recentlyAdapter: RecentlyAdapter? = null
    /**
     * Created and bound to the player service at the top of initView, before any click can reach
     * playRingtone.
     */
    private lateinit var playerViewModel: PlayerViewModel

    /**
     * These four stay empty until initView copies the extras. updateSongSheetEvent later
     * overwrites name, description and url, and onResume and onEditClick read them.
     */
    private var sheetName: String = ""
    private var sheetId: String = ""
    private var sheetUrl: String = ""
    private var sheetDesc: String = ""

    companion object {
        /**
         * Packs the four sheet values under the same keys that initView reads back, so the keys
         * here and there must stay in sync.
         */
        fun startActivity(
            context: Context,
            id: String,
            name: String,
            url: String,
            desc: String
        ) {
            Intent(context, SongSheetActivity::class.java).also {
                it.putExtra("key_id", id)
                it.putExtra("key_name", name)
                it.putExtra("key_url", url)
                it.putExtra("key_desc", desc)
                context.startActivity(it)
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_song_sheet

    override fun regEvent() = true

    override fun statusBarIsDark(): Boolean {
        return false
    }

    override fun initView() {
        playerViewModel = ViewModelProvider(this)[PlayerViewModel::class.java]
        requireContext().bindPlayerService(playerViewModel)

        // Missing extras become empty strings rather than null.
        sheetId = intent.getStringExtra("key_id").orEmpty()
        sheetName = intent.getStringExtra("key_name").orEmpty()
        sheetUrl = intent.getStringExtra("key_url").orEmpty()
        sheetDesc = intent.getStringExtra("key_desc").orEmpty()

        // Called before loadRecent and loadRingtones at the end of initView.
        mViewModel.setSheetId(sheetId)

        mDataBinding.toolbar.apply {
            tvTitle.text = "我的铃单"
            tvTitle.setTextColor("#ffffff".parseColorOrDefault())
            ivBack.setImageDrawable(resources.getDrawable(com.jallenia.base.R.drawable.icon_back_white))
            ivBack.setOnClickListener { onBackClick(it) }
        }

        mDataBinding.apply {
            val avatarUrl = AccountHolder.avatarUrl()
            // The avatar falls back to the app logo while loading or on error. In landscape,
            // onResume reloads this same view with the sheet cover.
            Glide.with(ivSongSheetTop).load(avatarUrl).centerCrop()
                .error(R.drawable.icon_app_logo)
                .placeholder(R.drawable.icon_app_logo)
                .into(ivSongSheetTop)

            // Shows the user id, converted with toString.
            tvSongSheetTopTitle.text = AccountHolder.userId().toString()

            tvSongSheetTopEdit.setOnClickListener { onEditClick(it) }

            rvSongSheet.layoutManager = LinearLayoutManager(requireContext())
            // The divider is 20dp of color 0, which is fully transparent, so it only adds space
            // between rows; devices where hideListDivider is true get no divider.
            if (!DeviceUtils.hideListDivider()) {
                rvSongSheet.addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(requireContext())
                        .size(20.dp).color(0).build()
                )
            }
            // RingtoneMoreAction is a (RingtoneBean, Int) -> Unit handed to the adapter; whenever
            // it is invoked, it opens the more-actions bottom sheet for that ringtone.
            recentlyAdapter = RecentlyAdapter(RingtoneMoreAction(this@SongSheetActivity))

            // Inflated with no parent and added as a header view of the adapter, above the
            // ringtone rows.
            val headView = LayoutInflater.from(this@SongSheetActivity).inflate(R.layout.head_recently_layout, null)
            recentlyAdapter?.addHeaderView(headView)
            rvSongSheet.adapter = recentlyAdapter

            tvPlay.setOnClickListener { onPlayFirstClick(it) }
        }

        mViewModel.loadRecent()
        mViewModel.loadRingtones()
        // Must run after recentlyAdapter is created above, because it registers through a safe
        // call and would otherwise do nothing.
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Runs on every return to this screen, so a name or cover changed by updateSongSheetEvent is
     * redrawn here rather than when the event arrives.
     */
    override fun onResume() {
        super.onResume()
        mDataBinding.apply {
            Glide.with(ivSongSheetLogo).load(sheetUrl).centerCrop()
                .error(R.drawable.icon_app_logo)
                .placeholder(R.drawable.icon_app_logo)
                .into(ivSongSheetLogo)
            tvSongSheetTitle.text = sheetName
            // In landscape, the top image shows the sheet cover instead of the avatar set in
            // initView.
            if (DeviceUtils.isLandscape()) {
                val topView = findViewById<ImageView>(R.id.ivSongSheetTop)
                Glide.with(topView).load(sheetUrl).centerCrop()
                    .error(R.drawable.icon_app_logo)
                    .placeholder(R.drawable.icon_app_logo)
                    .into(topView)
            }

        }

    }

    override fun initDataObserver() {
        // Each new list replaces the adapter contents through onListChanged.
        mViewModel.ringtoneList().observe(this) { list -> onListChanged(list) }
    }

    private fun playRingtone(ringtone: RingtoneBean, position: Int) {
        // The playlist mirrors the view model's whole current list, so position must index that
        // list; an unset value gives an empty playlist.
        val playlistBuilder = Playlist.Builder()
        for (item in (mViewModel.ringtoneList().value ?: emptyList())) {
            val id = item.id
            val title = item.musicName
            val subtitle = item.singer
            val description = item.desc
            // Duration and play count arrive as strings. Anything that does not parse as an Int,
            // such as "" or "12.5", becomes 0, while "30000" stays 30000.
            val duration = item.duration.toIntOrNull() ?: 0
            val location = item.url
            val icon = item.iconUrl
            val music = MusicItem.Builder()
                .setMusicId(id)
                .setTitle(title)
                .setArtist(subtitle)
                .setAlbum(description)
                .setDuration(duration)
                .autoDuration().setPlayCount(item.playCount.toIntOrNull() ?: 0)
                .setUri(location)
                .setIconUri(icon)
                .build()
            playlistBuilder.append(music)
        }

        // Playback starts at the tapped index before PlayMusicActivity opens, carrying the tapped
        // ringtone's id under "ID".
        playerViewModel.playPlaylist(playlistBuilder.build(), position, true)
        startActivity(Intent(requireContext(), PlayMusicActivity::class.java).apply {
            this.putExtra("ID", ringtone.id)
        })
    }

    private fun initListener() {
        recentlyAdapter?.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }

    private fun onListChanged(list: List<RingtoneBean>) {
        // An empty list shows the shared empty layout and any non-empty list removes it; the rows
        // are replaced in both cases.
        if (list.isEmpty()) {
            recentlyAdapter?.setEmptyView(R.layout.common_empty_layout)
        } else {
            recentlyAdapter?.removeEmptyView()
        }
        recentlyAdapter?.setList(list)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Looks up the tapped row in the adapter's data, then plays from that same index.
        val ringtone = recentlyAdapter?.data?.getOrNull(position) as RingtoneBean
        playRingtone(ringtone, position)
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onEditClick(view: View) {
        EditorSongSheetActivity.startActivity(this, sheetId, sheetName, sheetUrl, sheetDesc)
    }

    private fun onPlayFirstClick(view: View) {
        // With no rows, getOrNull yields null and the button does nothing.
        val first = recentlyAdapter?.data?.getOrNull(0)
        first?.let { playRingtone(it, 0) }
    }

    /**
     * Holds the activity so the dialog can reach its context and view model; one instance is
     * created in initView and reused for every row.
     */
    private class RingtoneMoreAction(
        private val activity: SongSheetActivity
    ) : Function2<RingtoneBean, Int, Unit> {
        override fun invoke(ringtone: RingtoneBean, position: Int) {
            showMoreDialog(ringtone, position)
        }

        private fun showMoreDialog(ringtone: RingtoneBean, position: Int) {
            val bottomSheetDialog = MyBottomSheetDialog(activity.requireContext())
            val dialogView = MoreBottomSheetDialogBinding.inflate(LayoutInflater.from(activity.requireContext()))

            dialogView.recyclerView.let { recyclerView ->
                val adapter = MoreSheetAdapter()
                // Column count is chosen by device class, checked in order: foldable gives 6, any
                // tablet 5, phone 3. Otherwise a folded-large device gives 6, and anything else
                // gives 5 in landscape or 4 in portrait.
                val spanCount =
                    if (DeviceUtils.isFoldable()) {
                        6
                    } else if (DeviceUtils.isLargeTablet() || DeviceUtils.isMediumTablet() || DeviceUtils.isSmallTablet()) {
                        5
                    } else if (DeviceUtils.isPhone()) {
                        3
                    } else {
                        if (DeviceUtils.isFoldedLarge()) {
                            6
                        }else {
                            if (DeviceUtils.isLandscape()) 5 else 4
                        }
                    }

                val gridLayoutManager = GridLayoutManager(activity.requireContext(), spanCount)
                // Spacing is added only when the list has no decoration yet, so it never stacks.
                // It uses its own chain of device checks for the column count, 10dp between cells,
                // and an 8dp edge only on phones.
                if (recyclerView.itemDecorationCount == 0) {
                    val spanCountDec =
                        if (DeviceUtils.isFoldable()) {
                            6
                        } else if (DeviceUtils.isLargeTablet() || DeviceUtils.isMediumTablet()) {
                            5
                        } else if (DeviceUtils.isPhone()) {
                            3
                        } else if (DeviceUtils.isSmallTablet()) {
                            5
                        } else {
                            if (DeviceUtils.isFoldedLarge())
                                6
                            else {
                                if (DeviceUtils.isLandscape()) 5 else 4
                            }
                        }

                    val spacing = 10.dp
                    val edge = if (DeviceUtils.isPhone()) 8.dp else 0.dp
                    recyclerView.addItemDecoration(GridSpacingItemDecoration(spanCountDec, spacing, edge))
                }
                recyclerView.layoutManager = gridLayoutManager
                recyclerView.adapter = adapter
                adapter.setList(SheetHelper.buildDeleteItems())
                // The item handler receives the ringtone and this dialog so it can act on the row
                // and then close the sheet.
                adapter.setOnItemClickListener { adapter, view, position ->
                    onMoreItemClick(
                        activity,
                        ringtone,
                        bottomSheetDialog,
                        adapter,
                        view,
                        position
                    )
                }
            }

            dialogView.closeButton.setOnClickListener { onCancelClick(bottomSheetDialog, it) }

            bottomSheetDialog.setContentView(dialogView.root)
            // Clears the background of the bottom-sheet container so only the inflated layout's
            // own background shows.
            bottomSheetDialog.window
                ?.findViewById<View>(com.jallenia.ad.R.id.design_bottom_sheet)
                ?.setBackgroundColor(Color.TRANSPARENT)
            bottomSheetDialog.show()
        }

        companion object {
            private fun onCancelClick(bottomSheetDialog: MyBottomSheetDialog, view: View) {
                bottomSheetDialog.dismiss()
            }

            private fun onMoreItemClick(
                activity: SongSheetActivity,
                ringtone: RingtoneBean,
                bottomSheetDialog: MyBottomSheetDialog,
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The tapped option comes from the list built by SheetHelper.buildDeleteItems. The
                // lambda passed to showSheetDialog deletes this ringtone by id through the
                // activity's view model.
                val moreItem = adapter.data[position] as MoreSheetBean
                SheetHelper.showSheetDialog(
                    activity.requireActivity() as AdBaseActivity<*, *>,
                    moreItem,
                    ringtone
                ) {
                    activity.mViewModel.deleteRingtone(ringtone.id)
                }
                // The bottom sheet is dismissed as soon as showSheetDialog returns.
                bottomSheetDialog.dismiss()
            }

        }
    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    /**
     * Runs on the main thread and only stores the new values. The title and cover are redrawn in
     * onResume, and sheetDesc is used only when the editor is opened again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSongSheetEvent(event: UpdateSongSheetEvent) {
        sheetName = event.name
        sheetDesc = event.desc
        sheetUrl = event.url
    }

}
