/*
 * Shows a refreshable, pageable list of ringtones from the view model, with a header row and a
 * play-first button. Tapping a row or the button turns the whole current list into a playlist,
 * starts it at that position and opens the player screen. A per-row action instead opens a bottom
 * sheet of extra actions, one of which can also start playback. The view model's two live data
 * streams either replace the list or append a page. The refresh layout handed to onRefresh is kept
 * so those updates can close its indicators.
 */
package unnamed

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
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
import com.jallenia.base.base.BaseLazyFragment
import com.csxm.happinessrings.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * 收藏铃声列表
 */
class
FavoriteRingFragment : BaseLazyFragment<FavoriteRingViewModel, FragmentFavoriteRingBinding>(), OnLoadMoreListener,
    OnRefreshListener {
    private var adapter: HeaderRingAdapter? = null

    // Stays null until the first onRefresh; before that, finishRefresh and finishLoadMore calls
    // are skipped.
    private var refreshLayout: RefreshLayout? = null
    // Assigned in initView; playRingtone is only reached from listeners set there, so it is
    // initialised by then.
    private lateinit var playerViewModel: PlayerViewModel

    // Lets the first onResume skip the restart that every later resume performs.
    private var firstResume = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_favorite_ring
    }

    override fun initView() {
        if (DeviceUtils.isPad()) {
            mDataBinding.playFirst.setTextColor(Color.parseColor("#FFCE47FF"))
        }
        // Scoped to this fragment, then bound to the player service so playPlaylist can reach it.
        playerViewModel = ViewModelProvider(this)[PlayerViewModel::class.java]
        PlayerStarter.bindPlayerService(requireContext(), playerViewModel)

        mDataBinding.refreshLayout.setEnableRefresh(true)
        mDataBinding.refreshLayout.setOnLoadMoreListener(this)
        mDataBinding.refreshLayout.setOnRefreshListener(this)
        val recyclerView = mDataBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        //默认分割线
        if (!DeviceUtils.isPhone()) {
            // Devices that are not phones get a 20dp divider with colour 0, so rows are spaced
            // apart with no visible line.
            recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext()).size(
                    DensityUtil.dp(
                        20
                    )
                ).color(0).build()
            )
        }
        // Runs for a row's extra-actions button with its bean and position; each call inflates a
        // new sheet and dialog.
        adapter = HeaderRingAdapter { bean, position ->
            val moreSheetDialog = MyBottomSheetDialog(requireContext())
            val sheetBinding = MoreBottomSheetDialogBinding.inflate(LayoutInflater.from(requireContext()))

            //弹出更多框列表
            val sheetRecyclerView: RecyclerView = sheetBinding.recyclerView
            val sheetAdapter: MoreSheetAdapter = MoreSheetAdapter()

            // The first matching check sets the column count: pad 6, fold/flip/wide 5, small
            // tablet 3, large tablet 6, phone 5, otherwise 4; a device that reports both pad and
            // phone gets 6 because pad is tested first.
            val layoutManager =
                GridLayoutManager(requireContext(), if (DeviceUtils.isPad()) 6 else if (DeviceUtils.isFold() || DeviceUtils.isFlip() || DeviceUtils.isWide()) 5 else if (DeviceUtils.isSmallTablet()) 3 else if (DeviceUtils.isLargeTablet()) 6 else if (DeviceUtils.isPhone()) 5 else 4)
            // 只在 itemDecorationCount == 0 时添加分割线
            if (sheetRecyclerView.itemDecorationCount == 0) {
                // Uses the same column count as the layout manager; the guard keeps spacing from
                // being added twice if the view already has a decoration.
                sheetRecyclerView.addItemDecoration(
                    GridSpacingItemDecoration(
                        spanCount = if (DeviceUtils.isPad()) 6 else if (DeviceUtils.isFold() || DeviceUtils.isFlip() || DeviceUtils.isWide()) 5 else if (DeviceUtils.isSmallTablet()) 3 else if (DeviceUtils.isLargeTablet()) 6 else if (DeviceUtils.isPhone()) 5 else 4,
                        verticalSpacing = DensityUtil.dp(10),
                        spacing = if (DeviceUtils.isSmallTablet()) DensityUtil.dp(8) else DensityUtil.dp(0)
                    )
                )
            }
            sheetRecyclerView.layoutManager = layoutManager

            sheetRecyclerView.adapter = sheetAdapter
            sheetAdapter.setList(SheetHelper.buildMainItems())

            sheetAdapter.setOnItemClickListener { quickAdapter, _, itemPosition ->
                val item = quickAdapter.data[itemPosition] as MoreSheetBean
                // The host activity must be an AdBaseActivity or this cast throws; the trailing
                // lambda lets the handler start playback of this row at its position.
                SheetHelper.handleItem(requireActivity() as AdBaseActivity<*, *>, item, bean) {
                    // 传入实际播放逻辑
                    playRingtone(bean, position)
                }
                // Dismisses the sheet after the chosen item has been handled, whatever that item
                // did.
                moreSheetDialog.dismiss()
            }
            sheetBinding.closeButton.setOnClickListener {
                moreSheetDialog.dismiss()
            }
            moreSheetDialog.setContentView(sheetBinding.root)
            // Clears the bottom sheet container's background so the inflated layout's own
            // background shows.
            moreSheetDialog.window?.findViewById<View>(com.jallenia.ad.R.id.design_bottom_sheet)?.setBackgroundColor(
                Color.TRANSPARENT
            )
            moreSheetDialog.show()
        }


        val headerView: View =
            LayoutInflater.from(requireContext()).inflate(R.layout.head_recently_layout, null)
        // The header is added before the adapter is attached to the list.
        adapter?.addHeaderView(headerView)
        recyclerView.adapter = adapter
        // The click position is used unchanged as an index into adapter data and as the playlist
        // start index.
        adapter?.setOnItemClickListener { adapter,view,position ->
            this.onItemClick(
                adapter,
                view, position
            )
        }
        mDataBinding.playFirst.setOnClickListener {
            this.onPlayFirstClick(it)
        }
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View, position: Int
    ) {
        // 点击切换到播放界面
        val bean = this.adapter?.data?.getOrNull(position) as RingtoneBean
        playRingtone(bean, position)
    }

    private fun onPlayFirstClick(
        view: View
    ) {
        // With an empty list the button does nothing; otherwise the first row starts a playlist at
        // index 0.
        if ((adapter?.data?.size ?: 0) > 0) {
            // 点击切换到播放界面
            val bean = adapter?.data?.getOrNull(0) as RingtoneBean
            playRingtone(bean, 0)
        }
    }

    /**
     * 以当前列表作为播放列表，从 startIndex 开始播放并打开播放界面
     */
    private fun playRingtone(bean: RingtoneBean, startIndex: Int) {
        // Builds one MusicItem per adapter row in list order, so startIndex points at the matching
        // row.
        val playlistBuilder: Playlist.Builder = Playlist.Builder()
        // 批量添加
        val data = adapter?.data ?: emptyList()
        for (item in data) {
            playlistBuilder.append(
                MusicItem.Builder().setMusicId(item.id)
                    .setTitle(item.musicName)
                    .setArtist(item.singer)
                    .setAlbum(item.desc)
                    .setDuration(item.duration?.toIntOrNull() ?: 0)
                    .autoDuration()
                    .setPlayCount(item.playCount?.toIntOrNull() ?: 0).setUri(item.url)
                    .setIconUri(item.iconUrl)
                    .build()
            )
        }
        val playlist: Playlist = playlistBuilder.build()
        // Playback starts at startIndex; the tapped bean only supplies the ID passed to the player
        // screen.
        playerViewModel.playPlaylist(playlist, startIndex, true)
        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        intent.putExtra("ID",bean.id)
        startActivity(intent)
    }
    override fun initDataObserver() {
        // Full results replace the list and extra pages are appended; both observers follow this
        // fragment's lifecycle.
        mViewModel.listLiveData.observe(this) {
            updateList(it)
        }
        mViewModel.moreListLiveData.observe(this) {
            appendList(it)
        }
    }

    private fun updateList(list: List<RingtoneBean>) {
        // An empty result shows the empty layout; any rows remove it again before the data is
        // replaced.
        if (list.isEmpty()) {
            adapter?.setEmptyView(R.layout.common_empty_layout)
        } else {
            adapter?.removeEmptyView()
        }
        adapter?.setList(list)
        refreshLayout?.finishRefresh()
    }

    private fun appendList(list: List<RingtoneBean>) {
        adapter?.addData(list)
        refreshLayout?.finishLoadMore()
    }

    override fun lazyLoadData() {
        // autoRefresh plays the refresh animation and leads into onRefresh, which stores the
        // layout and restarts loading.
        mDataBinding.refreshLayout.autoRefresh()
        mViewModel.loadMoreSheets()
    }

    override fun onResume() {
        super.onResume()
        // Only resumes after the first reload the list from the start.
        if (!firstResume) {
            mViewModel.restart()
        }
        firstResume = false
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The load-more gesture delegates to reload, and appendList later closes the indicator.
        mViewModel.reload()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Kept so updateList and appendList can end this layout's refresh and load-more
        // indicators.
        this.refreshLayout = refreshLayout
        mViewModel.restart()
    }


}
