/*
 * Shows a ranking screen with three parts: a looping image banner whose pages open a ranking-list
 * screen, a vertical list of ranking groups filled from the view model's LiveData, and an ad
 * container. Tapping a song, or choosing an action from a song's "more" sheet, first stores that
 * group's songs in musicArray. It then builds a player playlist from them, hands it to the player
 * view model that was passed to PlayerStarter in initVar, and opens the play screen. Bus events
 * switch the ad container on or off and save the ad flag in ProjectConfig.
 */
package com.obsadex.ringelves.ui.ranking

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.ringelves.dialog.MyBottomSheetDialog
import com.obsadex.ringelves.event.AddAdStartFeed
import com.obsadex.ringelves.event.RemoveAdStartFeed
import com.obsadex.ringelves.repository.bean.BannerBean
import com.obsadex.ringelves.repository.bean.RinkingListBean
import com.obsadex.ringelves.ui.home.viewmodel.MoreSheetBean
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.obsadex.ringelves.ui.play.activity.PlayMusicActivity
import com.obsadex.ringelves.ui.play.adapter.MoreSheetAdapter
import com.obsadex.ringelves.ui.search.SearchActivity
import com.csxm.happinessrings.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.AdBaseLazyFragment
import com.jallenia.base.config.ProjectConfig
import com.gyf.immersionbar.ImmersionBar
import com.youth.banner.indicator.CircleIndicator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.BannerImageAdapter
import unnamed.DensityUtil
import unnamed.MoreBottomSheetDialogBinding
import unnamed.FragmentRankingBinding
import unnamed.GridSpacingItemDecoration
import unnamed.PlayerStarter
import unnamed.PlayerViewModel
import unnamed.RankingListViewModel
import unnamed.RankingTypeAdapter
import unnamed.SheetHelper
import unnamed.ViewVisibilityUtils

class RankingFragment : AdBaseLazyFragment<RankingListViewModel, FragmentRankingBinding>() {

    companion object {
        fun newInstance(): RankingFragment = RankingFragment()
    }

    /**
     * Holds the song list of the group the user last touched, and playRingtone reads it. Because
     * it is lateinit, reading it before any adapter callback has set it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var musicArray: List<RingtoneBean>
    private lateinit var typeAdapter: RankingTypeAdapter

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access. initVar
     * and playRingtone therefore share the same instance.
     */
    private val playerViewModel: PlayerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    override fun initDataObserver() {
        // Each emitted list replaces the whole contents of the group adapter.
        mViewModel.getRankingLists().observe(this) { list ->
            setTypeAdapterList(list)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_ranking

    override fun initVar() {
        super.initVar()
        // Passes the same player view model that playRingtone later gives the playlist to.
        PlayerStarter.bindPlayerService(requireContext(), playerViewModel)
    }

    override fun initView() {
        // titleBar places the search bar below the transparent status bar. statusBarDarkFont(true)
        // asks for dark status bar icons.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .titleBar(mDataBinding.searchBar)
            .init()

        mDataBinding.searchBar.setOnClickListener(this::onSearchClick)

        // The four pages are fixed. onBannerClick forwards each entry's id and type to
        // RankingListActivity.
        val bannerList =
            arrayListOf(
                BannerBean(
                    4,
                    R.drawable.bg_banner_4,
                    "\u6296\u97f3\u70ed\u6b4c\u699c"
                ),
                BannerBean(
                    5,
                    R.drawable.bg_banner_5,
                    "\u534e\u8bed\u91d1\u66f2\u699c"
                ),
                BannerBean(
                    6,
                    R.drawable.bg_banner_6,
                    "\u60c5\u6b4c\u699c"
                ),
                BannerBean(
                    7,
                    R.drawable.bg_banner_7,
                    "\u6b27\u7f8e\u699c"
                )
            )

        mDataBinding.banner.setAdapter(BannerImageAdapter(requireContext(), bannerList))
        mDataBinding.banner.isAutoLoop(true)
        // The banner waits 1500 ms before turning to the next page.
        mDataBinding.banner.setLoopTime(1500)
        mDataBinding.banner.setIndicator(CircleIndicator(requireContext()))
        mDataBinding.banner.setOnBannerListener(this::onBannerClick)

        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Both callbacks store the tapped group's list first, because playRingtone reads
        // musicArray instead of taking the list as a parameter.
        typeAdapter = RankingTypeAdapter(
            moreListener = { array, bean, position ->
                setMusicArray(array)
                showMoreSheetFromAdapter(bean, position)
            },
            itemListener = { array, position ->
                setMusicArray(array)
                val bean = array.getOrNull(position)
                playRingtoneFromAdapter(bean?.id, position)
            }
        )
        mDataBinding.recyclerView.adapter = typeAdapter
    }

    private fun setTypeAdapterList(list: List<RinkingListBean>) {
        typeAdapter.setList(list)
    }

    private fun onSearchClick(view: View) {
        SearchActivity.startActivity(requireContext())
    }

    private fun onBannerClick(data: Any?, position: Int) {
        // The cast relies on the banner's data being the BannerBean entries from bannerList.
        val bannerBean = data as BannerBean
        RankingListActivity.startActivity(requireContext(), bannerBean.id, bannerBean.type)
    }

    /**
     * Each call creates a new dialog, binding and adapter, so each sheet keeps the bean and
     * position of the song it was opened for.
     */
    private fun showMoreSheet(bean: RingtoneBean, position: Int) {
        val bottomSheetDialog = MyBottomSheetDialog(requireContext())
        val dialogBinding =
            MoreBottomSheetDialogBinding.inflate(LayoutInflater.from(requireContext()))
        val moreRecyclerView = dialogBinding.recyclerView
        val moreAdapter = MoreSheetAdapter()
        val gridLayoutManager = GridLayoutManager(requireContext(), 6)
        // The binding was just inflated, so this check only adds the spacing decoration once per
        // sheet and never stacks it.
        if (moreRecyclerView.itemDecorationCount == 0) {
            val spaceDp10 = DensityUtil.dp2px(10)
            val spaceDp0 = DensityUtil.dp2px(0)
            // The span count of 6 matches the GridLayoutManager above.
            moreRecyclerView.addItemDecoration(GridSpacingItemDecoration(6, spaceDp10, spaceDp0))
        }
        moreRecyclerView.layoutManager = gridLayoutManager
        moreRecyclerView.adapter = moreAdapter

        moreAdapter.setList(SheetHelper.getMoreSheetList())
        moreAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view, itemPosition ->
            onMoreSheetItemClick(bean, bottomSheetDialog, position, adapter, view, itemPosition)
        }

        dialogBinding.closeButton.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.setContentView(dialogBinding.root)
        // Clear the default sheet background so the custom layout shows through
        bottomSheetDialog.window?.findViewById<View>(com.jallenia.ad.R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)
        bottomSheetDialog.show()
    }

    private fun onMoreSheetItemClick(
        ringtoneBean: RingtoneBean,
        dialog: MyBottomSheetDialog,
        position: Int,
        adapter: BaseQuickAdapter<*, *>,
        view: View?,
        itemPosition: Int
    ) {
        // The cast holds because the sheet adapter's list comes from
        // SheetHelper.getMoreSheetList().
        val bean = adapter.data[itemPosition] as MoreSheetBean
        val activity = requireActivity() as AdBaseActivity<*, *>
        // The lambda replays the song at its original position. handleMoreSheetClick decides
        // whether to call it.
        SheetHelper.handleMoreSheetClick(activity, bean, ringtoneBean, {
            playRingtoneFromAdapter(ringtoneBean.id, position)
        })
        // The sheet is dismissed after any action is handled.
        dialog.dismiss()
    }

    /**
     * Every song in musicArray is added in its existing order, so position points at the tapped
     * song. For example, position 2 in a list of five starts the third item.
     */
    private fun playRingtone(ringtoneId: String?, position: Int) {
        val playListBuilder = Playlist.Builder()

        for (ringtoneBean in musicArray) {
            val id = ringtoneBean.id
            val musicName = ringtoneBean.musicName
            val singer = ringtoneBean.singer
            val desc = ringtoneBean.desc
            // toIntOrNull turns empty or non-numeric text into 0 instead of throwing an exception.
            val duration = ringtoneBean.duration.toIntOrNull() ?: 0
            val url = ringtoneBean.url
            val iconUrl = ringtoneBean.iconUrl

            val musicItem = MusicItem.Builder()
                .setMusicId(id)
                .setTitle(musicName)
                .setArtist(singer)
                .setAlbum(desc)
                .setDuration(duration)
                .autoDuration()

            // Uses the same fallback to 0 for a play count that does not parse as a number.
            val playCount = ringtoneBean.playCount.toIntOrNull() ?: 0
            playListBuilder.append(
                musicItem
                    .setPlayCount(playCount)
                    .setUri(url)
                    .setIconUri(iconUrl)
                    .build()
            )
        }

        val playlist = playListBuilder.build()
        playerViewModel.setPlaylist(playlist, position, true)

        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        // A null id is sent as an empty string, so the ID extra is always a String.
        intent.putExtra("ID", ringtoneId ?: "")
        startActivity(intent)
    }

    override fun lazyLoadData() {
        // The ad feed is only requested if the fragment is visible when the lazy load runs.
        if (isFragmentVisible) {
            adStartFeed(mDataBinding.adFl)
        }
    }

    override fun loadData() {
        super.loadData()
        // The fetched lists arrive later through the observer set up in initDataObserver.
        mViewModel.loadHomeRings()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // Saves the flag before hiding the container.
        ProjectConfig.setRemoveAdFeed(true)
        ViewVisibilityUtils.gone(mDataBinding.adFl)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: AddAdStartFeed) {
        ProjectConfig.setRemoveAdFeed(false)
        ViewVisibilityUtils.visible(mDataBinding.adFl)
        adStartFeed(mDataBinding.adFl)
    }

    override fun regEvent(): Boolean = true

    private fun setMusicArray(list: List<RingtoneBean>) {
        musicArray = list
    }

    /**
     * This is only a pass-through, used by the adapter's moreListener.
     */
    private fun showMoreSheetFromAdapter(bean: RingtoneBean, position: Int) {
        showMoreSheet(bean, position)
    }

    /**
     * This is only a pass-through, used by itemListener and the sheet's replay lambda.
     */
    private fun playRingtoneFromAdapter(ringtoneId: String?, position: Int) {
        playRingtone(ringtoneId, position)
    }

}
