/*
 * Shows one of four ringtone lists, chosen by the scene_index extra, and plays them through the
 * player service, which is bound to PlayerViewModel in initVar. initView picks the background,
 * title and fetch call for that index, and whichever of the three FindViewModel lists answers
 * replaces the adapter contents. Tapping a row builds a playlist from every row in the adapter,
 * hands it to PlayerViewModel starting at that row and opens PlayMusicActivity. A row's menu
 * action opens a bottom sheet whose options go to SheetHelper, which can call back into the same
 * playback path.
 */
package com.obsadex.ringelves.ui.find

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
import com.jallenia.base.base.AdBaseActivity
import com.csxm.happinessrings.R
import com.gyf.immersionbar.ImmersionBar
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist
import unnamed.ActivitySceneDetailsBinding
import unnamed.BaseBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.DensityUtil
import unnamed.MoreBottomSheetDialogBinding
import unnamed.FindViewModel
import unnamed.GridSpacingItemDecoration
import unnamed.MusicTemplateAdapter
import unnamed.NumberParseUtils
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import unnamed.PlayerStarter
import unnamed.PlayerViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.SheetHelper

class FindListDetailsActivity : BaseBindingActivity<FindViewModel, ActivitySceneDetailsBinding>(),
    OnRefreshLoadMoreListener {

    // 播放控制
    private val viewModel by lazy {
        // ViewModelProvider scoped to this activity returns the same PlayerViewModel on each
        // access, so the service binding and the playback requests share one instance.
        ViewModelProvider(this)[PlayerViewModel::class.java]
    }
    private fun getPlayerViewModel(): PlayerViewModel {
        return viewModel
    }

    private lateinit var musicTemplateAdapter: MusicTemplateAdapter

    private var sceneIndex = 1

    override fun initVar() {
        super.initVar()
        // Binds the player service to the player view model; startPlayback later sends its
        // playlist through this same view model.
        PlayerStarter.bindPlayerService(requireContext(), getPlayerViewModel())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scene_details
    }

    override fun initDataObserver() {
        mViewModel.dailyRecommend.observe(this) {
            onMusicListUpdated(list = it)
        }
        mViewModel.colorRingsFirst.observe(this) {
            onSiftListUpdated(list = it)
        }
        mViewModel.hotListFirst.observe(this) {
            onHotListUpdated(list = it)
        }
    }

    override fun initView() {

        ImmersionBar.with(this).titleBar(R.id.toolbar).init()

        // A value outside 1 to 4 matches no branch below and leaves the default background, an
        // empty title and no fetch, so the list stays empty.
        sceneIndex = intent.getIntExtra("scene_index", 1)

        findViewById<ImageView>(R.id.iv_back)
            .setOnClickListener {
                onBackClicked(view = it)
            }

        var sceneTitle = ""
        when(sceneIndex) {

            1 -> {
                mDataBinding.ivBackground.setImageResource(R.drawable.bg_details_recommend)
                sceneTitle = "每日推荐"
                mViewModel.fetchDailyRecommend()
            }
            2 -> {
                mDataBinding.ivBackground.setImageResource(R.drawable.bg_details_sift)
                sceneTitle = "精选30首"
                // Example: index 2 asks for page 1 with 30 items, and its result arrives through
                // colorRingsFirst.
                mViewModel.fetchSpecialList(1, 30)
            }
            3 -> {
                mDataBinding.ivBackground.setImageResource(R.drawable.bg_details_hot)
                sceneTitle = "热门铃声"
                // Indexes 3 and 4 use the same fetch with different first arguments, page 1 and 50
                // items; both results arrive through hotListFirst.
                mViewModel.fetchHotList("1", 1, 50)
            }
            4 -> {
                mDataBinding.ivBackground.setImageResource(R.drawable.bg_details_interest)
                sceneTitle = "趣味铃声"
                mViewModel.fetchHotList("2", 1, 50)
            }
        }
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = sceneTitle

        // The lambda receives a row's bean and position and opens the sheet instead of playing.
        musicTemplateAdapter = MusicTemplateAdapter() { ringtoneBean, position ->
            openRingtoneSheet(ringtoneBean, position)
        }
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mDataBinding.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .size(DensityUtil.dpToPx(12))
                .color(0)
                .build())
        mDataBinding.recyclerView.adapter = musicTemplateAdapter

        musicTemplateAdapter.setOnItemClickListener { _, _, position ->
            val item = musicTemplateAdapter.data[position]
            // The tapped position doubles as the playlist index, because the playlist is built in
            // adapter order.
            startPlayback(item.id, position)
        }
    }

    private fun onMusicListUpdated(list: List<RingtoneBean>) {
        musicTemplateAdapter.setList(list)
    }

    private fun onSiftListUpdated(list: List<RingtoneBean>) {
        musicTemplateAdapter.setList(list)
    }

    private fun onHotListUpdated(list: List<RingtoneBean>) {
        musicTemplateAdapter.setList(list)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    // 显示铃声快分面板
    private fun showRingtoneSheet(ringtoneBean: RingtoneBean, position: Int) {
        val dialog = MyBottomSheetDialog(requireContext())
        val contentBinding = MoreBottomSheetDialogBinding.inflate(LayoutInflater.from(requireContext()))
        val rvSheet = contentBinding.recyclerView   //  使用 ViewBinding 获得视图
        val moreSheetAdapter = MoreSheetAdapter()

        val gridLayoutManager = GridLayoutManager(requireContext(), 6)
        // Keeps a second spacing decoration from being stacked on the same RecyclerView.
        if (rvSheet.itemDecorationCount == 0) {
            rvSheet.addItemDecoration(
                GridSpacingItemDecoration(6, DensityUtil.dpToPx(10), DensityUtil.dpToPx(0)))}

        rvSheet.layoutManager = gridLayoutManager
        rvSheet.adapter = moreSheetAdapter
        moreSheetAdapter.setList(SheetHelper.getSheetItems())

        // The sheet row index selects the option, while the ringtone row position is kept so that
        // a play option can start at that row.
        moreSheetAdapter.setOnItemClickListener { adapter, _, sheetPosition ->
            onSheetItemClicked(ringtoneBean, dialog, position, adapter, sheetPosition)
        }

        contentBinding.closeButton.setOnClickListener {
            onSheetCloseClicked(dialog, it)
        }

        // The content has to be set before the bottom-sheet container is looked up below.
        dialog.setContentView(contentBinding.root)

        dialog.window?.findViewById<View>(com.jallenia.ad.R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)
        dialog.show()
    }

    // 关闭按钮点击事件
    private fun onSheetCloseClicked(dialog: MyBottomSheetDialog, view: View) {
        dialog.dismiss()
    }

    // 铃声快分面板 选项被点击
    private fun onSheetItemClicked(
        ringtoneBean: RingtoneBean,
        dialog: MyBottomSheetDialog,
        position: Int,
        adapter: BaseQuickAdapter<*, *>,
        sheetPosition: Int
    ) {
        // The cast relies on SheetHelper.getSheetItems supplying MoreSheetBean items; any other
        // type would throw ClassCastException here.
        val item = adapter.data[sheetPosition] as MoreSheetBean
        // The last argument lets the helper start playback at the tapped ringtone row.
        SheetHelper.handleSheetAction(
            requireActivity() as AdBaseActivity<*, *>,
            item,
            ringtoneBean,
            { playFromSheet(ringtoneBean.id, position) })

        // Dismissed after the helper returns, whichever option was chosen.
        dialog.dismiss()
    }

    // 面板点击播放
    private fun playFromSheet(
        musicId: String?,
        position: Int
    ) {
        startPlayback(musicId = musicId, position = position)
    }

    // 开始播放
    private fun startPlayback(musicId: String?, position: Int) {
        val playlistBuilder = Playlist.Builder()

        // 将音乐列表中的音乐信息存入播放列表
        for (bean in musicTemplateAdapter.data) {
            val id = bean.id
            val name = bean.musicName
            val singer = bean.singer
            val desc = bean.desc
            // A missing or unparsable duration or play count becomes 0 and does not stop the
            // playlist build.
            val duration = NumberParseUtils.toIntOrNull(bean.duration) ?: 0
            val url = bean.url
            val picUrl = bean.iconUrl
            val playCount = NumberParseUtils.toIntOrNull(bean.playCount) ?: 0

            playlistBuilder.append(MusicItem.Builder()
                .setMusicId(id)
                .setTitle(name)
                .setArtist(singer)
                .setAlbum(desc)
                .setDuration(duration)
                .autoDuration()
                .setPlayCount(playCount)
                .setUri(url)
                .setIconUri(picUrl)
                .build())
        }

        // Every adapter row is included, so the playlist length equals the adapter size and row
        // positions match playlist indexes.
        val playlist = playlistBuilder.build()

        // 通过播放控制开始播放音乐列表中的音乐
        getPlayerViewModel().setPlaylist(playlist, position, true)

        // 启动播放页面
        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        // A null id is sent as an empty string under the ID extra.
        intent.putExtra("ID", musicId ?: "")
        startActivity(intent)
    }

    private fun openRingtoneSheet(ringtoneBean: RingtoneBean, position: Int) {
        showRingtoneSheet(ringtoneBean, position)
    }

    companion object {
        fun startActivity(context: Context, sceneType: Int) {
            val intent = Intent(context, FindListDetailsActivity::class.java)
            // sceneType becomes scene_index, which initView maps to one of the four lists.
            intent.putExtra("scene_index", sceneType)
            context.startActivity(intent)
        }
    }
}
