/*
 * Shows one singer's detail page: a cover, a blurred backdrop, stats, a label grid and a paged
 * ringtone list that can be played or acted on from a bottom sheet. The page is opened either with
 * a Singer parcel or with a bare id. When the parcel is present, its id and stats are used;
 * otherwise the id extra is used and the stats come from the refresh response. Pull-to-refresh and
 * load-more go through SingerViewModel, whose refreshedRings and moreRings LiveData replace or
 * append the list and end the matching refresh animation. Playback builds a playlist from the
 * whole adapter list and hands it to PlayerViewModel, which initVar binds to the player service.
 */
package com.obsadex.ringelves.ui.district

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsadex.ringelves.dialog.MyBottomSheetDialog
import com.obsadex.ringelves.repository.bean.Singer
import com.obsadex.ringelves.ui.home.viewmodel.MoreSheetBean
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.obsadex.ringelves.ui.play.activity.PlayMusicActivity
import com.obsadex.ringelves.ui.play.adapter.MoreSheetAdapter
import com.obsadex.ringelves.util.BlurTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.jallenia.base.base.AdBaseActivity
import com.csxm.happinessrings.R
import com.gyf.immersionbar.ImmersionBar
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist
import unnamed.BaseBindingActivity
import unnamed.DensityUtil
import unnamed.GridSpacingItemDecoration
import unnamed.MusicTemplateAdapter
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import unnamed.PlayerStarter
import unnamed.PlayerViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.SheetHelper
import unnamed.SingerLabelAdapter
import unnamed.SingerViewModel
import unnamed.ActivitySingerDetailsBinding
import unnamed.MoreBottomSheetDialogBinding

/** 歌手详情Activity */
class SingerDetailsActivity :
    BaseBindingActivity<SingerViewModel, ActivitySingerDetailsBinding>(),
    OnRefreshLoadMoreListener {

    private lateinit var musicTemplateAdapter: MusicTemplateAdapter
    private lateinit var singerLabelAdapter: SingerLabelAdapter
    /**
     * Set from the intent in initView; null means the page was opened with an id only.
     */
    private var singer: Singer? = null
    /**
     * Falls back to 0 when the intent has no singer_id extra, and is read only while singer is
     * null.
     */
    private var singerId: Int = 0
    /**
     * Holds the layout from the last onRefresh or onLoadMore call, so the LiveData observers can
     * stop that same layout's animation.
     */
    private var refreshLayout: RefreshLayout? = null


    /**
     * Created lazily and scoped to this activity; playRingtone hands it each playlist.
     */
    private val viewModel: PlayerViewModel by lazy {
        ViewModelProvider(this).get(
            PlayerViewModel::class.java
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_singer_details
    }

    @SuppressLint("SetTextI18n")
    override fun initDataObserver() {
        // Full-page result: shows the empty view when data is null or empty, replaces the labels
        // and the list, and fills the stats only when no Singer parcel supplied them.
        getMViewModel().refreshedRings.observe(this){
            if ((it.data?.size ?: 0) <= 0){
                musicTemplateAdapter.setEmptyView(R.layout.common_empty_layout)
            }else{
                musicTemplateAdapter.removeEmptyView()
            }
            singerLabelAdapter.setList(it.category_list)
            if (singer == null) {
                mDataBinding.songCount.text = it.all_count.toString()
                // The listen count is divided by 10000 and suffixed with 万; for an integer count,
                // 123456 shows as 12万.
                mDataBinding.listenCount.text = (it.listen_count!! / 10000).toString() + "万"
                mDataBinding.collectCount.text = it.collect_count.toString()
            }
            // Each ring entry becomes a RingtoneBean: null text fields become empty strings, the
            // flag is false, and the raw entry is kept as the last argument.
            val list: MutableList<RingtoneBean> = mutableListOf()
            if (it.data != null) {
                for (ringInfoData in it.data!!) {
                    val ringtoneBean = RingtoneBean(
                        ringInfoData.id ?: "",
                        ringInfoData.audiourl ?: "",
                        ringInfoData.imgurl ?: "",
                        ringInfoData.title ?: "",
                        ringInfoData.singer ?: "",
                        ringInfoData.duration ?: "",
                        ringInfoData.listencount ?: "",
                        ringInfoData.aword ?: "",
                        false,
                        ringInfoData
                    )
                    list.add(ringtoneBean)
                }
            }
            musicTemplateAdapter.setList(list)
            refreshLayout?.finishRefresh()
        }

        // Next-page result: entries are mapped the same way but appended, so the list keeps the
        // order in which pages arrive.
        getMViewModel().moreRings.observe(this){
            val list: MutableList<RingtoneBean> = mutableListOf()
            if (it.data != null) {
                for (ringInfoData in it.data!!) {
                    val ringtoneBean = RingtoneBean(
                        ringInfoData.id ?: "",
                        ringInfoData.audiourl ?: "",
                        ringInfoData.imgurl ?: "",
                        ringInfoData.title ?: "",
                        ringInfoData.singer ?: "",
                        ringInfoData.duration ?: "",
                        ringInfoData.listencount ?: "",
                        ringInfoData.aword ?: "",
                        false,
                        ringInfoData
                    )
                    list.add(ringtoneBean)
                }
            }
            musicTemplateAdapter.addData(list)
            refreshLayout?.finishLoadMore()
        }

    }

    override fun initVar() {
        super.initVar()

        // Binds the player service to viewModel, which playRingtone later feeds with playlists.
        PlayerStarter.bindPlayerService(requireContext(), viewModel)

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        ImmersionBar.with(this).titleBar(R.id.toolbar).init()
        // Both extras are read; wherever singer is checked the parcel is used, and singerId is
        // used only when the parcel is missing.
        singer = intent.getParcelableExtra<Singer>("singer_data")
        singerId = intent.getIntExtra("singer_id", 0)
        // 加载歌手封面，无歌手数据时使用默认图
        Glide.with(mDataBinding.coverImage)
            .load(if (singer == null) R.drawable.bg_default_singer else singer?.img)
            .placeholder(R.drawable.ic_default_singer)
            .into(mDataBinding.coverImage)

        // Loads the same image again, blurred, into CoverTarget, which sets the result as the
        // background of backgroundView.
        Glide.with(requireContext())
            .load(if (singer == null) R.drawable.bg_default_singer else singer?.img)
            .error(R.drawable.icon_app_logo)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(requireContext(), 30, 1)))
            .into(CoverTarget(mDataBinding))

        // Without a parcel the name is a fixed string, and the counters stay empty until the
        // refresh response fills them.
        if (singer == null) {
            mDataBinding.nameText.text = "刀郎"
        } else {
            singer?.let { it ->
                mDataBinding.nameText.text = it.name
                mDataBinding.songCount.text = singer?.all_count.toString()
                mDataBinding.listenCount.text = (singer?.listen_count!! / 10000).toString() + "万"
                mDataBinding.collectCount.text = singer?.collect_count.toString()

            }
        }
        // 设置标题
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "歌手"

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        // This activity handles both gestures itself, through onRefresh and onLoadMore below.
        mDataBinding.smartRefresh.setOnRefreshLoadMoreListener(this)

        // 初始化RecyclerView
        mDataBinding.musicRecycler.apply {
            // The constructor callback opens the more-actions sheet for the tapped bean and its
            // position.
            musicTemplateAdapter = MusicTemplateAdapter { ringtoneBean, position ->
                showMoreSheet(ringtoneBean, position)
            }
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL,false)
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .size(DensityUtil.dpToPx(12))
                    .color(0)
                    .build()
            )
            adapter = musicTemplateAdapter
            // Tapping a row plays the whole current list, starting at the tapped position.
            musicTemplateAdapter.setOnItemClickListener { adapter, view, position ->
                //播放铃声
                playRingtone(musicTemplateAdapter.data[position].id, position)
            }
        }
        //标签列表
        mDataBinding.labelRecycler.apply {
            singerLabelAdapter = SingerLabelAdapter()
            // Four columns with 7dp spacing; the decoration's column count matches the span count
            // so the gaps line up.
            val layoutManager = GridLayoutManager(requireContext(), 4)
            addItemDecoration(
                GridSpacingItemDecoration(4, DensityUtil.dpToPx(7), DensityUtil.dpToPx(7))
            )
            setLayoutManager(layoutManager)
            adapter = singerLabelAdapter
        }
    }

    override fun loadData() {
        super.loadData()
        // autoRefresh triggers the onRefresh callback, so the first page arrives through the same
        // refreshedRings path as a manual pull.
        mDataBinding.smartRefresh.autoRefresh()
    }

    /**
     * Builds a fresh bottom sheet on each call, with a six-column grid of SheetHelper's actions;
     * picking one runs that action for this ringtone and then dismisses the sheet.
     */
    private fun showMoreSheet(ringtoneBean: RingtoneBean, index: Int){
        val dialog = MyBottomSheetDialog(requireContext())
        val dialogMoreBinding = MoreBottomSheetDialogBinding.inflate(LayoutInflater.from(requireContext()))
        val moreSheetAdapter = MoreSheetAdapter()
        val gridLayoutManager = GridLayoutManager(requireContext(), 6)
        val moreRecycler = dialogMoreBinding.recyclerView
        // Keeps a second spacing decoration from being stacked on the same RecyclerView.
        if (moreRecycler.itemDecorationCount == 0) {
            moreRecycler.addItemDecoration(
                GridSpacingItemDecoration(
                    6, DensityUtil.dpToPx(10), DensityUtil.dpToPx(0)
                )
            )
        }
        moreRecycler.layoutManager = gridLayoutManager
        moreRecycler.adapter = moreSheetAdapter
        moreSheetAdapter.setList(SheetHelper.moreSheetItems())
        moreSheetAdapter.setOnItemClickListener { adapter, view, position ->
            val moreSheetBean = adapter.data[position] as MoreSheetBean
            // The trailing lambda is handed to SheetHelper and, when invoked, plays this ringtone
            // from its original index.
            SheetHelper.handleSheetAction(
                requireActivity() as AdBaseActivity<*, *>,
                moreSheetBean,
                ringtoneBean
            ) {
                playRingtone(ringtoneBean.id, index)
            }
            dialog.dismiss()
        }
        dialogMoreBinding.closeButton.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(dialogMoreBinding.root)
        // Clears the background of the bottom sheet container, so only the inflated layout's own
        // background shows.
        dialog.window?.findViewById<View>(com.jallenia.ad.R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)
        dialog.show()
    }

    /**
     * Every loaded item becomes a MusicItem, so the playlist covers all pages loaded so far and
     * index picks where playback starts; a duration or play count that fails to parse as an
     * integer becomes 0.
     */
    private fun playRingtone(ringtoneId: String?, index: Int) {
        val playlistBuilder = Playlist.Builder()
        musicTemplateAdapter.data.forEach {
            val id = it.id
            val musicName = it.musicName
            val singer = it.singer
            val desc = it.desc
            val duration = it.duration.toIntOrNull() ?: 0
            val url = it.url
            val iconUrl = it.iconUrl
            val musicItem =
                MusicItem.Builder().setMusicId(id).setTitle(musicName).setArtist(singer).setAlbum(desc)
                    .setDuration(duration).autoDuration()
                    .setPlayCount(it.playCount.toIntOrNull() ?: 0).setUri(url).setIconUri(iconUrl).build()
            playlistBuilder.append(musicItem)
        }
        val playlist = playlistBuilder.build()
        // After the playlist is set, the play screen opens with the ringtone id, or an empty
        // string when the id is null.
        viewModel.setPlaylist(playlist, index, true)
        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        intent.putExtra("ID", ringtoneId ?: "")
        startActivity(intent)
    }

    companion object {

        /**
         * 打开歌手详情页
         */
        fun startActivity(context: Context,singer: Singer){
            // Only the parcel extra is set, so the page takes its id, name and stats from this
            // Singer.
            val intent = Intent(context, SingerDetailsActivity::class.java)
            intent.putExtra("singer_data",singer)
            context.startActivity(intent)
        }

        /**
         * 打开歌手详情页
         */
        fun startActivity(context: Context,singerId: Int){
            // Only the id extra is set, so the page shows the default cover and name until the
            // first refresh fills the counters.
            val intent = Intent(context, SingerDetailsActivity::class.java)
            intent.putExtra("singer_id",singerId)
            context.startActivity(intent)
        }
    }

    /**
     * Loads the next page for the parcel's id when a parcel is present, otherwise for singerId;
     * the result arrives through moreRings.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        if (singer == null) {
            getMViewModel().loadMore(singerId)
        } else {
            getMViewModel().loadMore(singer!!.id)
        }
    }

    /**
     * Requests the first page using the same choice of id; the result arrives through
     * refreshedRings.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        if (singer == null) {
            getMViewModel().onRefresh(singerId)
        } else {
            getMViewModel().onRefresh(singer!!.id)
        }
    }

    /**
     * Glide target that applies the loaded drawable as a view background instead of loading it
     * into an ImageView.
     */
    class CoverTarget(private val binding: ActivitySingerDetailsBinding) :
        SimpleTarget<Drawable>() {
        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            binding.backgroundView.background = resource
        }
    }
}
