/*
 * Shows one scene's ringtone list with pull-to-refresh and load-more paging. The scene id, name
 * and cover come in as intent extras, which the companion starter writes and initView reads.
 * loadData calls autoRefresh. That fires onRefresh, which asks the scene view model for the first
 * page. The musicList and moreMusicList observers then replace or append adapter rows and stop the
 * indicator of the stored refresh layout. Tapping a row, or choosing a sheet action that plays,
 * builds a playlist from every loaded row, gives it to the player view model and opens the player
 * screen.
 */
package com.obsadex.ringelves.ui.district

import android.content.Context
import android.content.Intent
import android.graphics.Color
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
import com.bumptech.glide.Glide
import com.jallenia.base.base.AdBaseActivity
import com.csxm.happinessrings.R
import com.gyf.immersionbar.ImmersionBar
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist
import unnamed.ActivityDistrictSceneDetailsBinding
import unnamed.BaseBindingActivity
import unnamed.DensityUtil
import unnamed.MoreBottomSheetDialogBinding
import unnamed.GridSpacingItemDecoration
import unnamed.MusicTemplateAdapter
import unnamed.NumberParseUtils
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import unnamed.PlayerStarter
import unnamed.PlayerViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.SceneDetailsViewModel
import unnamed.SheetHelper

class SceneDetailsActivity : BaseBindingActivity<SceneDetailsViewModel, ActivityDistrictSceneDetailsBinding>(), OnRefreshLoadMoreListener {

    /**
     * Assigned in initView; the observers and click handlers all read it, so touching it before
     * initView throws.
     */
    private lateinit var musicAdapter: MusicTemplateAdapter
    /**
     * Default 1 matches the intent fallback; every refresh and load-more request sends this id.
     */
    private var sceneId = 1
    private var sceneName: String? = null
    private var sceneCover: String? = null
    /**
     * Holds the layout from the latest onRefresh or onLoadMore callback so the observers can stop
     * its indicator; while null, the ?. calls do nothing.
     */
    private var refreshLayout: RefreshLayout? = null
    /**
     * Kept apart from mViewModel; created on first access, which happens when initVar binds it to
     * the player service.
     */
    private val viewModel: PlayerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    override fun initDataObserver() {
        // A refresh replaces the whole list: an empty result shows common_empty_layout, while any
        // non-empty result removes the empty view.
        mViewModel.musicList.observe(this) { musics ->
            val songNum = musics.size
            if (songNum <= 0) {
                musicAdapter.setEmptyView(R.layout.common_empty_layout)
            } else {
                musicAdapter.removeEmptyView()
            }
            musicAdapter.setList(musics)
            refreshLayout?.finishRefresh()
        }
        // A load-more page is appended after the existing rows instead of replacing them.
        mViewModel.moreMusicList.observe(this) { musics ->
            musicAdapter.addData(musics)
            refreshLayout?.finishLoadMore()
        }
    }

    override fun initVar() {
        super.initVar()
        PlayerStarter.bindPlayerService(requireContext(), viewModel)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(R.id.toolbar)
            .init()

        // A missing id falls back to scene 1; name and cover may be null, which leaves the title
        // empty and makes Glide show bg_default_scene.
        sceneId = intent.getIntExtra("scene_id", 1)
        sceneName = intent.getStringExtra("scene_name")
        sceneCover = intent.getStringExtra("scene_cover")

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = sceneName

        mDataBinding.apply {
            Glide.with(ivCover)
                .load(sceneCover)
                .centerCrop()
                .error(R.drawable.bg_default_scene)
                .into(ivCover)

            smartRefreshLayout.setOnRefreshLoadMoreListener(this@SceneDetailsActivity)

            recyclerView.apply {
                // The adapter's callback opens the action sheet for that row's bean and position.
                musicAdapter = MusicTemplateAdapter { bean, position ->
                    showMoreSheet(bean, position)
                }
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = musicAdapter
                addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(requireContext())
                        .size(DensityUtil.dpToPx(12))
                        .color(0)
                        .build()
                )
            }
        }

        // The tapped position is both the playlist start index and the row whose id goes to the
        // player screen.
        musicAdapter.setOnItemClickListener { adapter, view, position ->
            playRingtone(musicAdapter.data[position].id, position)
        }
    }

    override fun loadData() {
        super.loadData()
        // autoRefresh fires onRefresh, so this is what loads the first page.
        mDataBinding.smartRefreshLayout.autoRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_district_scene_details
    }

    /**
     * 展示更多
     */
    private fun showMoreSheet(bean: RingtoneBean, position: Int){
        val dialog = MyBottomSheetDialog(requireContext())
        val sheet = MoreBottomSheetDialogBinding.inflate(LayoutInflater.from(requireContext()))

        val moreAdapter = MoreSheetAdapter()
        // The span count of 6 matches the column count given to GridSpacingItemDecoration.
        val manager = GridLayoutManager(requireContext(), 6)
        sheet.recyclerView.apply {
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    GridSpacingItemDecoration(
                        6,
                        DensityUtil.dpToPx(10),
                        DensityUtil.dpToPx(0)
                    )
                )
            }
            layoutManager = manager
            adapter = moreAdapter
        }

        moreAdapter.setList(SheetHelper.moreSheetItems())

        // The chosen action and the ringtone bean go to SheetHelper, with a lambda that lets the
        // action start playback of this same row; the sheet closes after the hand-off.
        moreAdapter.setOnItemClickListener { adapter, view, i ->
            (adapter.data[i] as MoreSheetBean).let {
                SheetHelper.showSheet(
                    requireActivity() as AdBaseActivity<*, *>,
                    it,
                    bean,
                    { playRingtone(bean.id, position) }
                )
            }
            dialog.dismiss()
        }
        sheet.closeButton.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(sheet.root)
        // Clears the container's background so the inflated sheet layout's own background shows
        // through.
        dialog.window?.findViewById<View>(com.jallenia.ad.R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)


        dialog.show()
    }

    private fun playRingtone(musicId: String?, index: Int) {
        // The playlist is rebuilt from all loaded rows on every call, so index matches the adapter
        // position. For example, tapping row 3 with 40 rows loaded gives a 40-item playlist
        // starting at 3. A non-numeric duration or play count becomes 0.
        val playSheet = Playlist.Builder()
        musicAdapter.data.forEach { bean ->
            val musicItem = MusicItem.Builder()
                .setMusicId(bean.id)
                .setTitle(bean.musicName)
                .setArtist(bean.singer)
                .setAlbum(bean.desc)
                .setDuration(NumberParseUtils.toIntOrNull(bean.duration) ?: 0)
                .autoDuration()
                .setPlayCount(NumberParseUtils.toIntOrNull(bean.playCount) ?: 0)
                .setUri(bean.url)
                .setIconUri(bean.iconUrl)
                .build()
            playSheet.append(musicItem)
        }
        viewModel.setPlaylist(playSheet.build(), index, true)
        startActivity(Intent(requireContext(), PlayMusicActivity::class.java).apply {
            // A null id is sent as an empty string.
            putExtra("ID", musicId ?: "")
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        mViewModel.onRefresh(sceneId)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        mViewModel.loadMore(sceneId)
    }

    companion object {
        /**
         * These extra keys must match the ones initView reads.
         */
        fun startActivity(context: Context, sceneId: Int, sceneName: String?, sceneCover: String?) {
            val intent = Intent(context, SceneDetailsActivity::class.java)
            intent.putExtra("scene_id", sceneId)
            intent.putExtra("scene_name", sceneName)
            intent.putExtra("scene_cover", sceneCover)
            context.startActivity(intent)
        }
    }
}
