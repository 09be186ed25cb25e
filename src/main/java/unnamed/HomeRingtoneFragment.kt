/*
 * Shows a paged, refreshable list of ringtones and starts playback when one is tapped. initView
 * reads the fragment arguments and builds either a two-column grid or a single-column list, and
 * lazyLoadData starts the first refresh. Pull-to-refresh and load-more call the view model, and
 * the LiveData observers fill the adapter and end the spinner on the stored refreshLayout. A tap,
 * or a choice in the "more" bottom sheet, turns the ringtones on screen into a Playlist, hands it
 * to playerViewModel and opens PlayMusicActivity with the ringtone id.
 */
package unnamed

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsadex.ringelves.dialog.MyBottomSheetDialog
import com.obsadex.ringelves.event.AddAdStartFeed
import com.obsadex.ringelves.event.RemoveAdStartFeed
import com.obsadex.ringelves.ui.home.viewmodel.HomeVpFragmentViewModel
import com.obsadex.ringelves.ui.home.viewmodel.MoreSheetBean
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.obsadex.ringelves.ui.play.activity.PlayMusicActivity
import com.obsadex.ringelves.ui.play.adapter.MoreSheetAdapter
import com.obsadex.ringelves.util.DialogHelper
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.AdBaseLazyFragment
import com.jallenia.base.config.AppInfo
import com.jallenia.base.config.ProjectConfig
import com.csxm.happinessrings.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class HomeRingtoneFragment :
    AdBaseLazyFragment<HomeVpFragmentViewModel, FragmentHomeVpBinding>(), OnLoadMoreListener,
    OnRefreshListener {
    companion object {
        /**
         * Stores the four options under the keys "id", "is_home", "is_work" and "is_rank", which
         * initView reads back.
         */
        fun newInstance(
            id: String,
            isHome: Boolean,
            isWork: Boolean = false,
            isRank: Boolean = false
        ): HomeRingtoneFragment {
            val fragment = HomeRingtoneFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putBoolean("is_home", isHome)
            bundle.putBoolean("is_work",isWork)
            bundle.putBoolean("is_rank",isRank)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_home_vp

    /**
     * initView creates only one of these two adapters, so the other stays null and every use goes
     * through a safe call.
     */
    private var listAdapter: RingtoneListAdapter? = null
    private var gridAdapter: GridRingtoneAdapter? = null
    private var isWork = false
    private var isRank = false
    /**
     * Null until the first onRefresh or onLoadMore stores the layout that fired, so the observers
     * below can end the right spinner.
     */
    private var refreshLayout: RefreshLayout? = null

    /**
     * Scoped to this fragment and bound to the player service in initVar before playRingtone uses
     * it.
     */
    private val playerViewModel: PlayerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    private var isHome = true

    override fun initDataObserver() {
        // A refresh result replaces the whole list, and an empty result shows the shared empty
        // layout instead of rows.
        mViewModel.ringtones.observe(this) { ringtones ->
            if (ringtones.isEmpty()) {
                listAdapter?.setEmptyView(R.layout.common_empty_layout)
            } else {
                listAdapter?.removeEmptyView()
            }
            listAdapter?.setList(ringtones)
            refreshLayout?.finishRefresh()
        }
        // The next page is appended to the rows already shown rather than replacing them.
        mViewModel.colorRingtones.observe(this) { ringtones ->
            listAdapter?.addData(ringtones)
            refreshLayout?.finishLoadMore()
        }
        // The grid observers are registered only when DeviceUtils.isPad() is true, the only case
        // in which initView can create gridAdapter.
        if (DeviceUtils.isPad()) {
            mViewModel.ringtoneItems.observe(this) { ringtones ->
                if (ringtones.isEmpty()) {
                    gridAdapter?.setEmptyView(R.layout.common_empty_layout)
                } else {
                    gridAdapter?.removeEmptyView()
                }
                gridAdapter?.setList(ringtones)
                refreshLayout?.finishRefresh()
            }
            mViewModel.colorRingtoneItems.observe(this) { ringtones ->
                gridAdapter?.addData(ringtones)
                refreshLayout?.finishLoadMore()
            }
        }
    }

    override fun initVar() {
        super.initVar()
        // Binds the player service to playerViewModel so that later playPlaylist calls have a
        // player to control.
        PlayerStarter.bindPlayerService(requireContext(), playerViewModel)
    }

    override fun initView() {
        // A missing id becomes an empty string, which is set on the view model before any refresh
        // runs.
        val currentId = arguments?.getString("id") ?: ""
        isHome = arguments?.getBoolean("is_home") ?: true
        isWork = arguments?.getBoolean("is_work") ?: false
        isRank = arguments?.getBoolean("is_rank") ?: false
        mViewModel.setCurrentId(currentId)
        val recyclerView = mDataBinding.recyclerView

        // Initialize RecyclerView
        if (DeviceUtils.isPad() && isHome) {
            gridAdapter = GridRingtoneAdapter(
                this,
                { bean: RingtoneBean, position: Int ->
                    showMoreSheet(bean, position) // 回调更多按钮点击
                },
                { data: RingtoneBean ->
                    DialogHelper.showRingtoneDialog(requireActivity(), data.id)
                }
            )
            val layoutManager = GridLayoutManager(requireContext(), 2)
            // Items of view type 2 fill both columns, and every other item takes one column.
            layoutManager.spanSizeLookup = GridSpanLookup(recyclerView, 2)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = gridAdapter
            gridAdapter?.setOnItemClickListener { _, _, position ->
                if (!DeviceUtils.isPad()) {
                    playRingtone((gridAdapter?.data?.getOrNull(position) as? RingtoneBean)?.id, position)
                } else {
                    val item = gridAdapter?.data?.getOrNull(position)
                    // Only items of type 1 start playback. For example, with data [A(type 1),
                    // ad(type 2), B(type 1)], tapping position 2 gives id B, the filtered list [A,
                    // B] and index 1.
                    if (item?.itemType == 1) {
                        val id = item.ringtoneBean?.id ?: ""
                        val list = gridAdapter?.data?.filter { it.itemType != 2 }
                        var index = 0
                        val pageRingtones = mutableListOf<RingtoneBean>()
                        list?.forEachIndexed { i, item ->
                            if (item.ringtoneBean?.id == id) index = i
                            item.ringtoneBean?.let { pageRingtones.add(it) }
                        }
                        val builder = Playlist.Builder()
                        for (ringtone in pageRingtones) {
                            builder.append(
                                MusicItem.Builder()
                                    .setMusicId(ringtone.id)
                                    .setTitle(ringtone.musicName)
                                    .setArtist(ringtone.singer)
                                    .setAlbum(ringtone.desc)
                                    .setDuration(ringtone.duration?.toIntOrNull() ?: 0)
                                    .autoDuration()
                                    .setPlayCount(ringtone.playCount?.toIntOrNull() ?: 0)
                                    .setUri(ringtone.url)
                                    .setIconUri(ringtone.iconUrl)
                                    .build()
                            )
                        }
                        // The third argument is passed as true, the same as in playRingtone.
                        playerViewModel.playPlaylist(builder.build(), index, true)
                        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
                        intent.putExtra("ID", id)
                        startActivity(intent)
                    }
                }
            }
        } else {
            listAdapter = RingtoneListAdapter(
                this,
                { bean: RingtoneBean, position: Int ->
                    showMoreSheet(bean, position) // 回调更多按钮点击
                },
                { data: RingtoneBean ->
                    DialogHelper.showRingtoneDialog(requireActivity(), data.id)
                }
            )
            if (DeviceUtils.isPad()) {
                // With DeviceUtils.isPad() true, the rows are split by a visible 1dp divider that
                // also follows the last row.
                recyclerView.addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(requireContext())
                        .color("#F6F7F8".parseColorOrDefault())
                        .size(DensityUtil.dp(1))
                        .showLastDivider()
                        .build()
                )
            } else {
                // Otherwise a color of 0 gives a fully transparent 16dp gap between rows,
                // including after the last one.
                recyclerView.addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(requireContext())
                        .color(0)
                        .size(DensityUtil.dp(16))
                        .showLastDivider()
                        .build()
                )
            }
            listAdapter?.setHomeMode(isHome)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = listAdapter
            // The adapter position is passed as the playlist index, which matches because
            // playRingtone builds the playlist from the same listAdapter data in order.
            listAdapter?.setOnItemClickListener { _, _, position ->
                playRingtone(listAdapter?.data?.getOrNull(position)?.id,position)
            }
        }

        // The fragment listens for both gestures and forwards them to the view model with the
        // three mode flags.
        mDataBinding.smartRefresh.setEnableLoadMore(true)
        mDataBinding.smartRefresh.setOnRefreshListener(this)
        mDataBinding.smartRefresh.setOnLoadMoreListener(this)
    }

    override fun lazyLoadData() {
        // Load initial data
        mDataBinding.smartRefresh.autoRefresh()
        mViewModel.loadMoreSheets()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Kept so that the colorRingtones observer can call finishLoadMore on this layout.
        this.refreshLayout = refreshLayout
        mViewModel.loadNextPage(isHome, isWork,isRank)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        mViewModel.refreshList(isHome, isWork,isRank)
    }

    override fun regEvent() = true

    // Monitor for ad removal
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // Sets the shared flag first and then rebinds every list row. Only listAdapter is
        // notified, not gridAdapter.
        ProjectConfig.removeAdFeed = true
        listAdapter?.notifyDataSetChanged()

    }

    // Monitor for ads being shown again
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: AddAdStartFeed) {
        ProjectConfig.removeAdFeed = false
        listAdapter?.notifyDataSetChanged()
    }

    private fun showMoreSheet(
        bean: RingtoneBean,
        position: Int
    ) {
        val bottomSheet = MyBottomSheetDialog(requireContext())
        val binding = MoreBottomSheetDialogBinding.inflate(LayoutInflater.from(requireContext()))

        val recyclerView: RecyclerView = binding.recyclerView
        val adapter = MoreSheetAdapter()

        // The number of columns in the sheet depends on the device brand, and on Vivo also on the
        // app channel. Unmatched devices get 4, and Samsung gets 3.
        val spanCount = when {
            DeviceUtils.isHuawei() -> 6
            DeviceUtils.isHonor() || DeviceUtils.isXiaomi() || DeviceUtils.isOppo() -> 5
            DeviceUtils.isVivo() -> if (AppInfo.channel == "002") 5 else 6
            DeviceUtils.isSamsung() -> 3
            DeviceUtils.isMeizu() -> 6
            DeviceUtils.isOnePlus() -> 5
            DeviceUtils.isRealme() || DeviceUtils.isLenovo() -> 6
            else -> 4
        }
        // Adds the spacing decoration only once. For each single brand it uses the same column
        // count as spanCount.
        if (recyclerView.itemDecorationCount == 0) {
            val decorationSpanCount = when {
                DeviceUtils.isHuawei() -> 6
                DeviceUtils.isHonor() || DeviceUtils.isXiaomi() || DeviceUtils.isOppo() -> 5
                DeviceUtils.isVivo() -> if (AppInfo.channel == "002") 5 else 6
                DeviceUtils.isSamsung() -> 3
                DeviceUtils.isMeizu() || DeviceUtils.isLenovo() -> 6
                DeviceUtils.isOnePlus() -> 5
                DeviceUtils.isRealme() -> 6
                else -> 4
            }
            val spacing = DensityUtil.dp(10) // 10dp 间距
            // Samsung rows get an extra 8dp of horizontal spacing. Every other brand gets 0.
            val horizontalExtra = if (DeviceUtils.isSamsung()) DensityUtil.dp(8) else DensityUtil.dp(0)
            recyclerView.addItemDecoration(GridSpacingItemDecoration(decorationSpanCount, spacing, horizontalExtra))
        }
        val layoutManager = GridLayoutManager(requireContext(), spanCount)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        val sheets = SheetHelper.loadSheets()
        adapter.setList(sheets)

        adapter.setOnItemClickListener { sheetAdapter, _, sheetPosition ->
            val sheet = sheetAdapter.data[sheetPosition] as MoreSheetBean
            // The sheet action gets the ringtone the more button was pressed on, plus a callback
            // that plays it at its original adapter position. The sheet closes as soon as an
            // action is chosen.
            SheetHelper.showSheet(requireActivity() as AdBaseActivity<*, *>, sheet, bean) { playRingtone(bean.id, position) }
            bottomSheet.dismiss()
        }

        binding.closeButton.setOnClickListener {
            bottomSheet.dismiss()
        }

        bottomSheet.setContentView(binding.root)
        // Clears the background of the bottom sheet container so that only the inflated layout's
        // own background shows.
        bottomSheet.window?.findViewById<View>(com.jallenia.ad.R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)
        bottomSheet.show()
    }

    private fun playRingtone(id: String?, index: Int) {
        val builder = Playlist.Builder()
        // The playlist mirrors the list adapter's current data in order, so the adapter position
        // passed as index points at the tapped ringtone. With no list adapter the playlist is
        // built from the grid's ringtones and the index is found by id.
        val ringtoneList = listAdapter?.data
            ?: gridAdapter?.data?.filter { it.itemType != 2 }?.mapNotNull { it.ringtoneBean }
            ?: emptyList()
        for (ringtone in ringtoneList) {
            builder.append(
                MusicItem.Builder()
                    .setMusicId(ringtone.id)
                    .setTitle(ringtone.musicName)
                    .setArtist(ringtone.singer)
                    .setAlbum(ringtone.desc)
                    .setDuration(ringtone.duration?.toIntOrNull() ?: 0)
                    .autoDuration()
                    .setPlayCount(ringtone.playCount?.toIntOrNull() ?: 0)
                    .setUri(ringtone.url)
                    .setIconUri( ringtone.iconUrl)
                    .build()
            )
        }
        // In grid mode the index is looked up by id. A missing id gives -1, which becomes 0. For
        // example, with [A, B] and id B, playback starts at index 1.
        val playIndex = if (listAdapter != null) index else ringtoneList.indexOfFirst { it.id == id }.coerceAtLeast(0)
        playerViewModel.playPlaylist(builder.build(), playIndex, true)
        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        // A null id is sent to PlayMusicActivity as an empty string.
        intent.putExtra("ID", id ?: "")
        startActivity(intent)
    }

    // Items of view type 2 take the whole row
    private class GridSpanLookup(
        private val recyclerView: androidx.recyclerview.widget.RecyclerView,
        private val spanCount: Int
    ) : GridLayoutManager.SpanSizeLookup() {
        /**
         * For example, with spanCount 2, an item of type 2 returns 2 and sits alone on its row.
         * Any other type, or a missing adapter, returns 1.
         */
        override fun getSpanSize(position: Int): Int {
            val itemType = recyclerView.adapter?.getItemViewType(position)
            return if (itemType == 2) spanCount else 1
        }
    }
}
