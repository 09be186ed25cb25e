/*
 * Builds the coloring-ring home screen: a search bar, a tab strip driving a ViewPager2 of ringtone
 * pages, a play-bar child fragment, and one group of tool shortcuts chosen by the DeviceUtils
 * style checks. initView wires the views and binds the player service, and lazyLoadData asks
 * mViewModel for tabs and, only in the like-recommend style, for recommendations. The LiveData
 * observers set up in initDataObserver rebuild the pager when tabs arrive, fill the horizontal
 * recommend list, and show or hide the play bar as the playing item changes. Tapping a
 * recommendation turns the whole recommend list into a player playlist and opens
 * PlayMusicActivity.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obsadex.ringelves.repository.bean.RingRecommendItemBean
import com.obsadex.ringelves.ui.crbt.viewmodel.ColorRingModel
import com.obsadex.ringelves.ui.crbt.viewmodel.CrbtFragmentViewModel
import com.obsadex.ringelves.ui.home.viewmodel.RecommendBean
import com.obsadex.ringelves.ui.play.activity.PlayMusicActivity
import com.obsadex.ringelves.ui.search.SearchActivity
import com.csxm.happinessrings.R
import com.jallenia.base.base.AdBaseLazyFragment
import com.jallenia.base.util.LogUtil
import com.jallenia.tools.activity.BirthdayLibActivity
import com.jallenia.tools.activity.BloodMatchActivity
import com.jallenia.tools.activity.FestivalAndSolarTermActivity
import com.jallenia.tools.activity.HeatConversionActivity
import com.jallenia.tools.activity.MonetaryUnitActivity
import com.jallenia.tools.activity.PasswordGenerationActivity
import com.jallenia.tools.activity.RandomNumberActivity
import com.jallenia.tools.activity.TranslateLibActivity
import com.jallenia.tools.activity.VolumeConversionActivity
import com.jallenia.tools.activity.ZodiacMatchActivity
import com.jallenia.tools.extension.getDp
import com.jallenia.tools.util.clickDelay
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist
import com.chad.library.adapter.base.BaseQuickAdapter

class CrbtHomeFragment : AdBaseLazyFragment<CrbtFragmentViewModel, FragmentCrbtBinding>() {

    /**
     * Kept between tab updates so the previous mediator can be detached before a new one is
     * attached to the same TabLayout and ViewPager2.
     */
    private var tabMediator: TabLayoutMediator? = null

    // 推荐列表适配器
    private var likeAdapter: LikeRecommendAdapter? = null

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this), so the
     * play-state observer, the service binding in initView and playRecommendItem all share one
     * instance.
     */
    private val playerViewModelLazy: Lazy<PlayerViewModel> = lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }
    private val playerViewModel:PlayerViewModel
        get() = playerViewModelLazy.value

    /**
     * 观察ViewModel中的LiveData数据
     */
    override fun initDataObserver() {
        // 观察推荐数据
        mViewModel.getRecommendList().observe(this) { data ->
            updateAdapterList(data)
        }
        // 观察Tab数据，动态创建ViewPager2的Fragment
        mViewModel.getTabs().observe(this) { list ->
            setupViewPager(list)
        }

        // A null item means nothing is playing, and updateFragmentVisibility then hides the
        // play-bar container.
        playerViewModel.getPlayingMusicItem().observe(this){musicItem->
            updateFragmentVisibility(musicItem)
        }
    }

    /**
     * 更新推荐列表适配器数据
     */
    private fun updateAdapterList(data: List<RecommendBean>?) {
        // likeAdapter is only created in the like-recommend style, so in every other style the
        // safe call skips the update.
        likeAdapter?.setList(data)
    }


    /**
     * 初始化 ViewPager（动态创建Tab数量）
     */
    private fun setupViewPager(list: List<ColorRingModel>) {

        // 设置Tab之间的分隔线
        if (DeviceUtils.isCruelBeautifulRings()) {
            // Reaches into the TabLayout's first child, expected to be the LinearLayout that holds
            // the tab views, to draw a divider between tabs. Any exception is only logged, so the
            // pager is still built.
            try {
                val firstChild = mDataBinding.tabLayout.getChildAt(0)
                if (firstChild is LinearLayout) {
                    firstChild.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                    firstChild.dividerDrawable = ContextCompat
                        .getDrawable(requireContext(), R.drawable.divider_vertical_cruelbeautifulrings)
                }
            }catch (e:Exception){
                LogUtil.e("间距设置失败")
            }
        }

        // 清除旧的TabLayoutMediator
        tabMediator?.detach()

        // The old adapter is dropped before the new one for the fresh tab list is set.
        mDataBinding.viewPager.adapter = null

        // ViewPager2适配
        mDataBinding.viewPager.adapter = object :
            FragmentStateAdapter(childFragmentManager, lifecycle) {
            // The adapter captures this list, so changing the page count needs another call to
            // setupViewPager.
            override fun getItemCount(): Int = list.size
            override fun createFragment(position: Int): Fragment {
                val data = list[position].data
                // A missing id is passed to HomeRingtoneFragment as an empty string.
                val id = data.id ?: ""
                return HomeRingtoneFragment.newInstance(
                    id,
                    false
                )
            }
        }

        // attach must come after the adapter is set, because TabLayoutMediator refuses to attach
        // to a ViewPager2 without an adapter. It then calls the lambda once for each page
        // position.
        tabMediator = TabLayoutMediator(
            mDataBinding.tabLayout,
            mDataBinding.viewPager
        ) { tab, pos ->
            // 绑定数据
            bindTabTitle(list, tab, pos)

        }
        tabMediator?.attach()
    }
    /**
     * 绑定Tab标题
     */
    private fun bindTabTitle(
        list: List<ColorRingModel>,
        tab: TabLayout.Tab, pos: Int
    ) {
        // pos stays below list.size because the same list gives the adapter its item count.
        tab.setText(list[pos].name)
    }

    /**
     * Only the like-recommend style touches the pager's padding. It gets 58dp of bottom padding
     * while the play-bar container is shown, and the padding goes back to zero when the container
     * is hidden.
     */
    private fun updateFragmentVisibility(item: MusicItem?) {

        if (item == null) {
            ViewVisibilityUtils.hide(mDataBinding.fragmentContainer)
            if(DeviceUtils.isLikeRecommendStyle()){
                mDataBinding.viewPager.setPadding(0, 0, 0, 0)
            }
        } else {
            ViewVisibilityUtils.show(mDataBinding.fragmentContainer)
            if(DeviceUtils.isLikeRecommendStyle()){
                mDataBinding.viewPager.setPadding(0, 0, 0, 58.getDp())
            }
        }
    }

    /**
     * Binds the player service, places CrbtRingtoneListFragment in fragmentContainer, and then
     * wires the shortcuts of the first style check that passes. The branches are exclusive and are
     * tried in order, and an entry missing from the layout is simply left unwired.
     */
    override fun initView() {
        // 初始化状态栏
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .titleBar(mDataBinding.titleBar)
            .init()
        PlayerStarter.bindPlayerService(requireContext(), playerViewModel)
        mDataBinding.searchBar.setOnClickListener { v -> openSearch(v) }

        val playBarFragment = CrbtRingtoneListFragment()
        // replace leaves only this fragment in the container, whatever was there before.
        childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, playBarFragment).commit()

        if (DeviceUtils.isBirthdayFestivalStyle()) {
            // 功能入口点击
            view?.findViewById<ImageView?>(R.id.ivSrmm)?.let { entry ->
                entry.clickDelay{
                    // 生日测算
                    BirthdayLibActivity.startActivity(requireContext(), null)
                }
            }
            view?.findViewById<ImageView?>(R.id.ivJrjq)?.let { entry ->
                entry.clickDelay{
                    FestivalAndSolarTermActivity.startActivity(requireContext(), false, null)
                }
            }
        }else if(DeviceUtils.isConversionStyle()){

            view?.findViewById<TextView?>(R.id.tv_change_language)?.let { entry ->
                entry.clickDelay{
                    MonetaryUnitActivity.startActivity(requireContext(), null, isCrbt = true)
                }
            }

            view?.findViewById<TextView?>(R.id.tv_change_volume)?.let { entry ->
                entry.clickDelay{
                    VolumeConversionActivity.startActivity(requireContext(), null, 0, true)
                }
            }
        } else if (DeviceUtils.isBirthdayPasswordStyle()) {
            // 功能入口点击
            view?.findViewById<View?>(R.id.tv_birthday_nature)?.let { entry ->
                entry.clickDelay{
                    BirthdayLibActivity.startActivity(requireContext(), null)
                }
            }
            view?.findViewById<View?>(R.id.tv_char_produce)?.let { entry ->
                entry.clickDelay{
                    PasswordGenerationActivity.startActivity(requireContext(), null)
                }
            }
        } else if(DeviceUtils.isHeatTranslateStyle()) {
            view?.findViewById<View?>(R.id.fl_crbt_rlzh)?.let { entry ->
                entry.clickDelay{
                    HeatConversionActivity.startActivity(requireContext(), null, true)
                }
            }
            view?.findViewById<View?>(R.id.fl_crbt_jfzh)?.let { entry ->
                entry.clickDelay{
                    TranslateLibActivity.startActivity(requireContext(), R.layout.activity_translate, isCrbt= true)
                }
            }
            view?.findViewById<View?>(R.id.fl_crbt_szsc)?.let { entry ->
                entry.clickDelay{
                    RandomNumberActivity.startActivity(requireContext())
                }
            }
        } else if (DeviceUtils.isZodiacBloodStyle()) {
            view?.findViewById<View?>(R.id.fl_shengxiao)?.let { entry ->
                entry.clickDelay{
                    ZodiacMatchActivity.startActivity(requireContext(), null, null)
                }
            }
            view?.findViewById<View?>(R.id.fl_xuexing)?.let { entry ->
                entry.clickDelay{
                    BloodMatchActivity.startActivity(requireContext(), null)
                }
            }
        } else if(DeviceUtils.isLikeRecommendStyle()){
            // This is the only place likeAdapter is created, which is why the recommend list stays
            // empty in every other style. The divider color 0 is fully transparent, so the 10dp
            // divider only adds horizontal spacing between items.
            view?.findViewById<RecyclerView?>(R.id.like_recyclerView )?.let { rv ->
                // 初始化推荐列表适配器
                likeAdapter = LikeRecommendAdapter()
                // 设置线性布局方向为水平滑动
                rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                // 设置条目分隔
                rv.addItemDecoration(
                    VerticalDividerItemDecoration.Builder(requireContext())
                        .color(0)
                        .size(10.getDp())
                        .build()
                )
                rv.adapter = likeAdapter
            }
            // If the RecyclerView was not found, likeAdapter is still null and no listener is
            // registered.
            likeAdapter?.setOnItemClickListener{ adapter, view, position ->
                playRecommendItem(adapter, view, position)
            }
        }

    }
    /**
     * Builds a playlist from every entry in the ViewModel's current recommend list, starts
     * playback at the tapped position, and opens the player with the tapped ring's id.
     */
    private fun playRecommendItem(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val playlistBuilder = Playlist.Builder()

        // Before any data arrives the value is null, and the playlist is then built empty.
        val recommendDataList = (mViewModel.getRecommendList().value
            ?: emptyList())
        recommendDataList.forEach { item ->
            val itemBean = item.data as? RingRecommendItemBean ?: return@forEach
            val id = itemBean.id ?: ""
            val title = itemBean.title ?: ""
            val singer = itemBean.singer ?: ""
            val aword = itemBean.aword ?: ""
            // duration and listencount are strings, so a missing or non-numeric value such as
            // "3:20" becomes 0 through toIntOrNull.
            val duration = itemBean.duration?.toIntOrNull() ?: 0
            val audiourl = itemBean.audiourl ?: ""
            val imgurl = itemBean.imgurl ?: ""

            val musicItem = MusicItem.Builder()
                .setMusicId(id).setTitle(title).setArtist(singer).setAlbum(aword).setDuration(duration).autoDuration()
                .setPlayCount(itemBean.listencount?.toIntOrNull() ?: 0)
                .setUri(audiourl).setIconUri(imgurl).build()
            playlistBuilder.append(musicItem)

        }
        val playlist = playlistBuilder.build()

        // The tapped adapter position picks the starting song within the newly built playlist.
        playerViewModel.setPlaylist(playlist, position, true)

        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        // The id is read from the adapter's own data, not from the playlist. getOrNull and the
        // safe cast make an out-of-range position or another bean type fall back to an empty
        // string.
        val itemBean = likeAdapter?.data?.getOrNull(position)?.data as? RingRecommendItemBean

        val ringId = itemBean?.id ?: ""
        LogUtil.d("dev","tempId:${ringId}")

        // 传入当前点击项的 id
        intent.putExtra("ID", ringId)


        startActivity(intent)
    }
    /**
     * 打开搜索页面
     */
    private fun openSearch(v: View) {
        SearchActivity.startActivity(requireContext())
    }

    companion object {
        fun newInstance(): CrbtHomeFragment {
            return CrbtHomeFragment()
        }
    }

    /**
     * Tabs load in every style, but recommendations are requested only in the like-recommend
     * style, the one style that creates likeAdapter.
     */
    override fun lazyLoadData() {
        mViewModel.getTab()
        if(DeviceUtils.isLikeRecommendStyle()){
            mViewModel.getRecommendData()
        }
    }

    override fun getLayoutId() = R.layout.fragment_crbt
}
