/*
 * Builds the home screen and chooses which lists, shortcut buttons and child fragments to set up
 * from the DeviceUtils style and channel flags. initVar binds the player service, sets up the red
 * packet entry and starts the startup task chain. initView wires the views for the active style,
 * and lazyLoadData asks HomeFragmentViewModel for the matching data. initDataObserver then routes
 * that LiveData into the adapters and into the TabLayout/ViewPager2 pages. Taps on list items
 * build a playlist or a video list and open the player or preview screen, and the ad callback
 * getters forward to adHelper.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.obsadex.ringelves.event.AddAdStartFeed
import com.obsadex.ringelves.event.RemoveAdStartFeed
import com.obsadex.ringelves.event.ToHomeFragmentEvent
import com.obsadex.ringelves.repository.bean.RingCatetoryBean
import com.obsadex.ringelves.repository.bean.RingGetRingCategoryColBean
import com.obsadex.ringelves.repository.bean.RingRecommendItemBean
import com.obsadex.ringelves.repository.bean.VideoBean
import com.obsadex.ringelves.repository.bean.VideoMultiItem
import com.obsadex.ringelves.ui.callvideo.CallPreviewActivity
import com.obsadex.ringelves.ui.home.viewmodel.HomeFragmentViewModel
import com.obsadex.ringelves.ui.home.viewmodel.RecommendBean
import com.obsadex.ringelves.ui.play.activity.PlayMusicActivity
import com.obsadex.ringelves.ui.play.adapter.VideoAdapter
import com.obsadex.ringelves.ui.search.SearchActivity
import com.obsadex.ringelves.util.DialogHelper
import com.obsadex.ringelves.util.ChannelUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.AdBaseLazyFragment
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.startover_lib.redpacket.KpRedPacketOutAd
import com.jallenia.startover_lib.taskchain.TaskChainBuilder
import com.jallenia.startover_lib.taskchain.TaskType
import com.jallenia.tools.Tools
import com.jallenia.tools.activity.BMILibActivity
import com.jallenia.tools.activity.BirthdayLibActivity
import com.jallenia.tools.activity.ChineseTraditionColorActivity
import com.jallenia.tools.activity.CurrencyLibActivity
import com.jallenia.tools.activity.DurationCalculationActivity
import com.jallenia.tools.activity.FestivalAndSolarTermActivity
import com.jallenia.tools.activity.MonetaryUnitActivity
import com.jallenia.tools.activity.TodayEatWhatActivity
import com.jallenia.tools.activity.UnitConvertActivity
import com.jallenia.tools.activity.WebUtilLibActivity
import com.jallenia.tools.activity.ZipCodeActivity
import com.jallenia.tools.activity.ZodiacQueryActivity
import com.jallenia.tools.fragment.DataCountFragment
import com.jallenia.tools.util.clickDelay
import com.csxm.happinessrings.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration

import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import snow.player.audio.MusicItem
import snow.player.playlist.Playlist

/**
 * Implements the two callback interfaces so that the task chain started in checkAgreementTasks and
 * the registry joined in initVar can call back into this fragment. The ad-related getters have no
 * logic of their own.
 */
class HomeFragment : AdBaseLazyFragment<HomeFragmentViewModel, FragmentHomeBinding>() ,AdCallback,TaskCallback {

    override fun getLayoutId(): Int = R.layout.fragment_home

    // 广告相关接口的实现委托给 AdHelper
    private val adHelper = AdHelper()



    //推荐列表和视频列表的adapter
    private var recommendAdapter: RecommendAdapter? = null
    /**
     * Only one of recommendAdapter and videoAdapter is created in initView, depending on
     * isVideoStyle. The other stays null, so every ?. call on it, such as the setList in
     * updateRecommendList, does nothing.
     */
    private var videoAdapter: VideoAdapter? = null

    /**
     * Set only through getPlayerViewModel, which creates it on first use. Read it through that
     * method rather than directly.
     */
    private lateinit var playerViewModel: PlayerViewModel
    /**
     * Created only in side-tab style by setupColumnTabs and replaced on every new column list.
     */
    private var columnAdapter: ColumnAdapter? = null
    /**
     * Shared by setupCategoryTabs and setupColumnTabs so that whichever runs next can detach the
     * previous link before swapping the ViewPager2 adapter.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * 更新推荐铃声列表。
     */
    private fun updateRecommendList(list: List<RecommendBean>) {
        // In video style recommendAdapter is null, so recommendation updates are dropped even
        // though the observer is still registered.
        recommendAdapter?.setList(list)
    }

    companion object {
        /**
         * One shared Factory; each newInstance call returns a new fragment.
         */
        val factory = Factory()
    }

    class Factory {
        fun newInstance(): HomeFragment = HomeFragment()
    }

    override fun initVar() {
        super.initVar()
        // Uses getPlayerViewModel so the same fragment-scoped instance is later observed in
        // initDataObserver and fed playlists in playRecommendItem.
        PlayerStarter.bindPlayerService(requireContext(), getPlayerViewModel())
        // Registers this fragment with the shared registry so its callback overrides can be
        // reached from outside.
        CallbackRegistry.instance.register(this)

        //初始化广告
        KpRedPacketOutAd.instance.setupRedPacket(mDataBinding.ivRed, com.jallenia.startover_lib.redpacket.RedPacketManager.isOpen(), requireActivity())

        // Builds and starts the startup task chain; it needs requireActivity, so it must run while
        // the fragment is attached.
        checkAgreementTasks()
    }

    override fun initView() {
        // Zodiac and light-status-bar styles only switch to dark status bar text. The other styles
        // make the bar transparent with light text and use titleBar to push the title below it.
        if (DeviceUtils.isLightStatusBar() || DeviceUtils.isZodiacStyle()) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        } else {
            ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .titleBar(mDataBinding.titleBar)
                .init()
        }

        if(!DeviceUtils.isVideoStyle()){
            // Non-video styles show a horizontal strip of recommended ringtones in rvRecommend.
            // Video style reuses the same RecyclerView for videos below.
            val recyclerView = mDataBinding.rvRecommend
            //推荐铃声列表
            recommendAdapter = RecommendAdapter()
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            // A divider with color 0 draws nothing visible, so it only adds horizontal spacing:
            // 16dp in wide-divider styles and 10dp otherwise.
            recyclerView.addItemDecoration(
                VerticalDividerItemDecoration.Builder(requireContext())
                    .color(0)
                    .size(
                        if (DeviceUtils.isWideDivider()) {
                            DensityUtil.dp2px(16)
                        } else {
                            DensityUtil.dp2px(10)
                        }
                    )
                    .build()
            )
            recyclerView.adapter = recommendAdapter
            // 添加点击监听器
            recommendAdapter?.setOnItemClickListener { adapter, view, position ->
                playRecommendItem(adapter, view, position)
            }

        }else{
            // When the channel hides the recommendation block, videoAdapter is never created, so
            // later video list updates and taps have nothing to act on.
            if(ChannelUtils.isHideRecommend()){
                //隐藏推荐列表
                view?.findViewById<View>(R.id.ll_shape)?.let { ViewVisibilityUtils.hide(it) }
            }else{
                //显示推荐列表
                view?.findViewById<View>(R.id.ll_shape)?.let { ViewVisibilityUtils.show(it) }
                val recyclerView = mDataBinding.rvRecommend
                //视频列表
                videoAdapter = VideoAdapter(mutableListOf(), false)
                recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                recyclerView.addItemDecoration(
                    VerticalDividerItemDecoration.Builder(requireContext())
                        .color(0)
                        .size(
                             DensityUtil.dp2px(10)
                        )
                        .build()
                )
                recyclerView.adapter = videoAdapter
                // 添加点击监听器
                videoAdapter?.setOnItemClickListener { adapter, view, position ->
                    playVideoItem(adapter, view, position)
                }
            }
        }


        /**
         * 搜索
         */
        mDataBinding.searchBar.setOnClickListener { view ->
            //搜索页
            requireContext().let {
                SearchActivity.startActivity(it)
            }
        }
        // Only the first matching style branch wires its buttons. Views are looked up by id
        // because each style inflates different ones, and a lookup that finds nothing leaves that
        // button without a listener.
        if (DeviceUtils.isZipCodeStyle()) {
            view?.findViewById<ImageView>(R.id.ivMainYbcx)?.clickDelay {
                ZipCodeActivity.startActivity(requireContext(), R.layout.activity_zip_code)
            }
            view?.findViewById<ImageView>(R.id.ivMainSrmmjd)?.clickDelay {
                BirthdayLibActivity.startActivity(requireContext(), null, true)
            }
        }else if (DeviceUtils.isBmiStyle()){
            view?.findViewById<View>(R.id.llBmi)?.clickDelay {
                BMILibActivity.startActivity(requireContext(), null, 0)
            }
            view?.findViewById<View>(R.id.llJtcs)?.clickDelay {
                TodayEatWhatActivity.startActivity(requireContext(), null)
            }

        }else if (DeviceUtils.isCalendarStyle()){
            view?.findViewById<View>(R.id.but_festivals)?.clickDelay {
                //节日
                FestivalAndSolarTermActivity.startActivity(requireContext(), true, null)

            }
            view?.findViewById<View>(R.id.but_duration)?.clickDelay {
                //时长
                DurationCalculationActivity.startActivity(requireContext(), null)
            }
            view?.findViewById<View>(R.id.but_rate)?.clickDelay {
                //汇率
                CurrencyLibActivity.startActivity(requireContext(), null, true)
            }
        } else if (DeviceUtils.isZodiacStyle()) {
            view?.findViewById<View>(R.id.fl_home_sxcx)?.clickDelay {
                //生肖查询
                ZodiacQueryActivity.startActivity(requireContext(), null)
            }
            view?.findViewById<View>(R.id.fl_home_dxxzh)?.clickDelay {
                //大小写转化
                MonetaryUnitActivity.startActivity(requireContext(), null, isHome = true)
            }
        } else if (DeviceUtils.isBirthBookStyle()) {

            view?.findViewById<View>(R.id.ll_birth_book)?.clickDelay {
                //出生簿
                BirthdayLibActivity.startActivity(requireContext(), null)
            }
            view?.findViewById<View>(R.id.tv_time_change)?.clickDelay {
                //时间换算
                UnitConvertActivity.startTime(
                    requireContext(),
                    R.layout.activity_unit_time_convert,
                    0,
                    true,
                    "时间转换"
                )
            }
            view?.findViewById<View>(R.id.tv_length_change)?.clickDelay {
                //长度换算
                UnitConvertActivity.startLength(
                    requireContext(),
                    R.layout.activity_unit_length_convert,
                    0,
                    true,
                    "长度转换"
                )
            }
        } else if (DeviceUtils.isSearchIconStyle()) {
            view?.findViewById<View>(R.id.iv_searsh)?.clickDelay {
                //搜索页
                requireContext().let { SearchActivity.startActivity(it) }
            }
        } else if (DeviceUtils.isVideoStyle()) {
            // Video style puts a DataCountFragment into flMain instead of wiring shortcut buttons.
            childFragmentManager.beginTransaction()
                .replace(R.id.flMain, DataCountFragment())
                .commit()
        } else if (DeviceUtils.isTraditionColorStyle()) {
            view?.findViewById<View>(R.id.tv_tradition_color)?.clickDelay {
                //中国传统色
                ChineseTraditionColorActivity.startActivity(
                    requireContext(),
                    null
                )
            }
            view?.findViewById<View>(R.id.tv_air_rank)?.clickDelay {
                //空气排行榜
                WebUtilLibActivity.startActivity(
                    requireActivity(),
                    1,
                    null
                )
            }
        } else if (DeviceUtils.isColorRingStyle()) {
            // 默认显示铃声内容（默认选中铃声）
            childFragmentManager.beginTransaction().replace(
                R.id.fl_crbt,// 含有Fragment的容器id
                ColorRingFragment.create(),
                ColorRingFragment::class.java.simpleName
            ).commit()
            // 获取UI控件
            val tvRing: TextView? = mDataBinding.root.findViewById<TextView>(R.id.tv_ring)        // 铃声Tab
            val tvCrbt: TextView? = mDataBinding.root.findViewById<TextView>(R.id.tv_crbt)        // 彩铃Tab
            val vRingIcon: View? = mDataBinding.root.findViewById<View>(R.id.divider_ring)    // 铃声下划线
            val vCrbtIcon: View? = mDataBinding.root.findViewById<View>(R.id.divider_crbt)    // 彩铃下划线

// 获取两个互斥的容器
            val clRingContainer: View? = mDataBinding.root.findViewById<View>(R.id.cl_ring)   // 铃声内容容器
            val flCrbtContainer: View? = mDataBinding.root.findViewById<View>(R.id.fl_crbt)   // 彩铃内容容器

// 1. 默认选中状态（铃声内容）
            tvRing?.textSize = 18f                          // 字体变大
            vRingIcon?.visibility = View.VISIBLE             // 下划线显示
            tvCrbt?.textSize = 14f                          // 字体变小
            vCrbtIcon?.visibility = View.INVISIBLE          // 下划线隐藏
            clRingContainer?.visibility = View.VISIBLE       // 显示铃声内容
            flCrbtContainer?.visibility = View.GONE          // 隐藏彩铃内容

// 2. 点击铃声Tab的处理
            tvRing?.setOnClickListener {
                // 样式切换
                tvRing?.textSize = 18f                      // 铃声字体变大
                vRingIcon?.visibility = View.VISIBLE         // 铃声下划线显示
                tvCrbt?.textSize = 14f                      // 彩铃字体变小
                vCrbtIcon?.visibility = View.INVISIBLE      // 彩铃下划线隐藏
                clRingContainer?.visibility = View.VISIBLE   // 显示铃声内容
                flCrbtContainer?.visibility = View.GONE      // 隐藏彩铃内容
            }

// 3. 点击彩铃Tab的处理
            tvCrbt?.setOnClickListener {
                // 样式切换
                tvCrbt?.textSize = 18f                      // 彩铃字体变大
                vCrbtIcon?.visibility = View.VISIBLE         // 彩铃下划线显示
                tvRing?.textSize = 14f                      // 铃声字体变小
                vRingIcon?.visibility = View.INVISIBLE      // 铃声下划线隐藏
                flCrbtContainer?.visibility = View.VISIBLE   // 显示彩铃内容
                clRingContainer?.visibility = View.GONE      // 隐藏铃声内容
            }
        }


        // 添加 BottomDiffBarFragment（底部播放条）到容器 R.id.fragmentContainer
        childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, BottomDiffBarFragment())
            .commit()

    }

    /**
     * 播放器 ViewModel，首次使用时创建
     */
    private fun getPlayerViewModel(): PlayerViewModel {
        // ViewModelProvider(this) scopes the view model to this fragment, so repeated calls return
        // the same instance.
        if (!this::playerViewModel.isInitialized) {
            playerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)
        }
        return playerViewModel
    }


    /**
     * 订阅 ViewModel 的数据更新。
     */
    override fun initDataObserver() {
        // Observers use the fragment as LifecycleOwner, so updates arrive only while it is at
        // least started.
        mViewModel.recommendList.observe(this) { list ->
            updateRecommendList(list)
        }

        // Category tabs are observed only in video style, while column tabs are observed in every
        // style. Both rebuild the same viewPager, so the list that arrives last decides the pages.
        if(DeviceUtils.isVideoStyle()){
            mViewModel.topVideoList.observe(this) {
                updateVideoList(it)
            }
            mViewModel.showRingsCategoryList.observe(this) {
                setupCategoryTabs(it)
            }
        }
        mViewModel.ringCategoryColList.observe(this) {
            setupColumnTabs(it)
        }
        // The bottom play bar container is shown only while the player reports a current item.
        getPlayerViewModel().playingMusicItem.observe(this) {
            toggleFragmentContainer(it)
        }
    }

    private fun updateVideoList(videos: List<VideoMultiItem>) {
        videoAdapter?.setList(videos)
    }

    //设置分类信息
    private fun setupCategoryTabs(list: List<RingCatetoryBean>) {
        // 解除旧的 TabLayout 与 ViewPager 的联动
        tabLayoutMediator?.detach()
        mDataBinding.viewPager.adapter = null
        // The adapter captures this list. Page position n creates a HomeRingtoneFragment for
        // list[n], and a null id is passed as an empty string.
        mDataBinding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return HomeRingtoneFragment.newInstance(list[position].id ?: "", true)
            }

            // An empty list gives zero pages and therefore no tabs.
            override fun getItemCount(): Int = list.size
        }
        tabLayoutMediator = TabLayoutMediator(
            mDataBinding.tabLayout, mDataBinding.viewPager
        ) { tab, position: Int -> bindTabTitle(list, tab, position) }
        // 建立联动
        tabLayoutMediator?.attach()
    }
    private fun bindTabTitle(list: List<RingCatetoryBean>, tab: TabLayout.Tab, position: Int) {
        tab.setText(list[position].name ?: "")
    }
    private fun setupColumnTabs(list: List<RingGetRingCategoryColBean>) {
        // Calendar style adds middle dividers by reaching into the TabLayout's first child. The
        // try block means that a different internal structure only logs and does not stop the tab
        // setup below.
        if (DeviceUtils.isCalendarStyle()) {
            try {
                // 获取TabLayout的第一个子视图（应该是TabStrip）
                val tabStrip = mDataBinding.tabLayout.getChildAt(0)
                if (tabStrip is LinearLayout) {
                    // 设置分割线样式
                    tabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE // 设置分割线显示在tab中间
                    tabStrip.dividerDrawable =
                        ContextCompat.getDrawable(requireContext(), R.drawable.divider_vertical_cruelbeautifulrings)
                }
            }catch (e:Exception){
                LogUtil.e("间距设置失败")
            }
        }
        // 解除旧的 TabLayout 与 ViewPager 的联动
        tabLayoutMediator?.detach()
        mDataBinding.viewPager.adapter = null
        mDataBinding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return HomeRingtoneFragment.newInstance(list[position].id ?: "", true)
            }

            override fun getItemCount(): Int = list.size
        }
        tabLayoutMediator = TabLayoutMediator(
            mDataBinding.tabLayout, mDataBinding.viewPager
        ) { tab, position: Int -> bindColumnTabTitle(list, tab, position) }
        // 建立联动
        tabLayoutMediator?.attach()

        // Side-tab style drives pages from a vertical RecyclerView instead of swipes. Swiping is
        // disabled so the highlighted column cannot drift away from the shown page.
        if(DeviceUtils.isSideTabStyle()){
            // 侧边TAB，禁止 ViewPager 滑动
            mDataBinding.viewPager.setUserInputEnabled(false)
            val recyclerView: RecyclerView =
                mDataBinding.root.findViewById<RecyclerView>(R.id.recyclerView_tab)
            columnAdapter = ColumnAdapter()
            if (list.isNotEmpty()) {
                // The first column is marked selected before setList, so the initial highlight
                // matches page 0 of the pager.
                columnAdapter!!.setSelected(list[0])
            }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = columnAdapter
            columnAdapter?.setOnItemClickListener { adapter, view, position ->
                onColumnTabSelected(
                    list,
                    adapter,
                    view,
                    position
                )
            }
            // 设置数据
            columnAdapter?.setList(list)
        }
    }
    private fun bindColumnTabTitle(list: List<RingGetRingCategoryColBean>, tab: TabLayout.Tab, position: Int) {
        tab.setText(list[position].name ?: "")
    }

    private fun onColumnTabSelected(
        list: List<RingGetRingCategoryColBean>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The column list and the pager pages are built from the same list in the same order, so
        // the tapped position is also the page index.
        mDataBinding.viewPager.setCurrentItem(position);
        columnAdapter?.setSelected(list[position])
    }


    override fun lazyLoadData() {
        // Each style loads only the data its observers use. Color ring style loads the free tab
        // plus recommendations, video style loads categories plus top videos, and other styles
        // load tabs plus recommendations.
        if (DeviceUtils.isColorRingStyle()) {
            mViewModel.loadFreeTab()
            //请求推荐数据
            mViewModel.loadRecommendData()
        } else if (DeviceUtils.isVideoStyle()) {
            mViewModel.loadShowRingsCategoryData()
            mViewModel.loadTopVideoRankData()
        } else {
            //请求tab 分类列表
            mViewModel.loadTab()
            //请求推荐数据
            mViewModel.loadRecommendData()
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 根据当前播放的歌曲切换 fragmentContainer 的显示或隐藏
     */
    private fun toggleFragmentContainer(musicItem: MusicItem?) {
        if (musicItem != null) {
            ViewVisibilityUtils.show(mDataBinding.fragmentContainer)
        } else {
            ViewVisibilityUtils.hide(mDataBinding.fragmentContainer)
        }
    }

    /**
     * The playlist is built from the view model's recommendList, not from the adapter. Entries
     * whose data is not a RingRecommendItemBean are dropped.
     */
    private fun playRecommendItem(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //用推荐列表构建播放列表
        val builder = Playlist.Builder()
        val musicList: MutableList<MusicItem> =
            (mViewModel.recommendList.value ?: emptyList()).mapNotNull {
                val ring = it.data as? RingRecommendItemBean ?: return@mapNotNull null

                val rid = ring.id ?: ""
                val rtitle = ring.title ?: ""
                val rsinger = ring.singer ?: ""
                val rsword = ring.aword ?: ""
                // Duration and listen count arrive as text. For example, "30" becomes 30, while
                // null or a non-numeric value becomes 0.
                val rdu = ring.duration?.toIntOrNull() ?: 0
                val link = ring.audiourl ?: ""
                val image = ring.imgurl ?: ""
                MusicItem.Builder()
                    .setMusicId(rid)
                    .setTitle(rtitle)
                    .setArtist(rsinger)
                    .setAlbum(rsword)
                    .setDuration(rdu)
                    .autoDuration()
                    .setPlayCount(ring.listencount?.toIntOrNull() ?: 0)
                    .setUri(link)
                    .setIconUri(image)
                    .build()
            }.toMutableList()
        for (musicItem in musicList) {
            builder.append(musicItem)
        }
        val playlist = builder.build()
        // The start index counts the ring entries before the tapped adapter position, and the
        // final true argument is forwarded with the playlist.
        val startIndex = (mViewModel.recommendList.value ?: emptyList())
            .take(position).count { it.data is RingRecommendItemBean }
        // Example: the recommendations are [ring A, non-ring entry, ring B, ring C] and the user
        // taps position 3. take(3) holds two rings, so startIndex is 2, which is ring C in the
        // playlist [A, B, C].
        getPlayerViewModel().setPlaylist(playlist, startIndex, true)
        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        var tempId = ""
        // The ID extra comes from the adapter's item at the tapped position. If that item is not a
        // ring, tempId stays empty.
        recommendAdapter?.data?.getOrNull(position)?.let {
            when (val data = it.data) {
                is RingRecommendItemBean -> {
                    tempId = data.id.orEmpty()
                }
            }
        }
        LogUtil.d("wkl", "tempId:$tempId")
        intent.putExtra("ID", tempId)
        startActivity(intent)
    }

    private fun playVideoItem(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes the adapter holds VideoMultiItem entries; the cast is unchecked.
        val data = adapter.data as List<VideoMultiItem>
        val item = data[position]
        // 去掉 itemType 为 2 的条目
        val list = data.filter { it.itemType != 2 }
        // The index is counted among non-type-2 items that have a videoBean, which is the same set
        // and order that listData collects below, so it points at the tapped video. Example: for
        // [v0, type-2 item, v1, v2], tapping v2 gives index 2 of [v0, v1, v2]. A tapped type-2
        // item or one without a videoBean gives -1, and the method returns.
        val index = list.filter { it.videoBean != null }.indexOf(item)
        if (index < 0) return
        var itemData:VideoBean? = null
        val listData = ArrayList<VideoBean>()
        list.forEach {
            itemData= it.videoBean
            itemData?.let { it1 -> listData.add(it1) }
        }
        CallPreviewActivity.startActivity(requireContext(),index,ArrayList(listData))
    }

    override fun regEvent() = true

    /**
     * 移除广告，隐藏红包入口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // The two handlers share a name, but EventBus dispatches by parameter type. The flag is
        // persisted through ProjectConfig before the red packet entry is hidden.
        ProjectConfig.setRemoveAdFeed(true)
        ViewVisibilityUtils.hide(mDataBinding.ivRed)
    }

    /**
     * 恢复广告，显示红包入口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: AddAdStartFeed) {
        ProjectConfig.setRemoveAdFeed(false)
        ViewVisibilityUtils.show(mDataBinding.ivRed)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toHomeFragmentEvent(event: ToHomeFragmentEvent) {
        // The event's type is used directly as a page index. ViewPager2 clamps it into the current
        // page range, and does nothing if there are no pages.
        mDataBinding.viewPager.currentItem = event.type
    }

    override fun onRedPacketDialogShow(viewLayout: View, dialogFragment: DialogFragment) {
        // Attaches the shown red packet dialog to the ivRed entry on this screen.
        KpRedPacketOutAd.instance.bindDialog(viewLayout, dialogFragment, mDataBinding.ivRed)
    }

    override fun onRedPacketReset() {
        // Resets the entry with the open flag false, unlike initVar, which passes
        // RedPacketManager.isOpen().
        KpRedPacketOutAd.instance.setupRedPacket(mDataBinding.ivRed, false, requireActivity())
    }

    /**
     * Builds the ordered list of startup tasks. INTERSTITIAL_1 always comes first. With red packet
     * and agreement both needed the list is [I1, RED_PACKET, I2, PRIVACY], with only the agreement
     * needed it is [I1, PRIVACY, I3], and with neither it is [I1].
     */
    private fun checkAgreementTasks() {
        val needRedPacket = KpRedPacketOutAd.instance.isShowRedPacket()
        // has_show_agreement defaults to false, so the privacy task is queued until the agreement
        // dialog has been confirmed once.
        val needAgreement = !MMKVUtil.get("has_show_agreement", false)

        val typeList = arrayListOf<TaskType>()
        typeList.add(TaskType.INTERSTITIAL_1)
        if (needRedPacket) {
            typeList.add(TaskType.RED_PACKET)
            typeList.add(TaskType.INTERSTITIAL_2)
        }
        if (needAgreement) {
            typeList.add(TaskType.PRIVACY)
            if (!needRedPacket) {
                typeList.add(TaskType.INTERSTITIAL_3)
            }
        }

        // The tasks must be set before start is called on the same TaskChainBuilder instance.
        TaskChainBuilder.instance.setTasks(requireActivity(), typeList, this)
        TaskChainBuilder.instance.start(requireActivity())
    }

    /**
     * Only PRIVACY is handled in this fragment. The task is completed inside the dialog's confirm
     * callback, so the chain does not advance until the user confirms. The flag is saved first so
     * later launches skip the task, and the privacy tools are then initialized. The host activity
     * must be an AdBaseActivity, or the cast throws.
     */
    override fun onTaskChanged(type: TaskType) {
        when (type) {
            TaskType.PRIVACY -> {
                DialogHelper.instance.showPermissionAgreementDialog(requireActivity() as AdBaseActivity<*, *>, true) {
                    MMKVUtil.save("has_show_agreement", true)
                    TaskChainBuilder.instance.completeTask(requireActivity(), type)
                    Tools.initPrivacy(requireActivity().application)
                }
            }

            else -> {
            }
        }
    }

    /**
     * This and the following ad getters and callbacks return or forward adHelper's values
     * unchanged.
     */
    override fun getAdSpacing(): Int {
        return adHelper.getAdSpacing()
    }

    override fun getRewardType(): Int? {
        return adHelper.getRewardType()
    }

    override fun getRewardCount(): Int {
        return adHelper.getRewardCount()
    }

    override fun isAdEnabled(): Boolean? {
        return adHelper.isAdEnabled()
    }

    override fun getRewardLimit(): Int? {
        return adHelper.getRewardLimit()
    }

    override fun getAdType(): Int? {
        return adHelper.getAdType()
    }

    override fun getAdSlot(): Int? {
        return adHelper.getAdSlot()
    }

    override fun getAppName(): String {
        return adHelper.getAppName()
    }

    override fun getAdPosition(): Int? {
        return adHelper.getAdPosition()
    }

    override fun getAdLimit(): Int? {
        return adHelper.getAdLimit()
    }

    override fun getAdInterval(): Int? {
        return adHelper.getAdInterval()
    }

    override fun getAdWidth(): Int? {
        return adHelper.getAdWidth()
    }

    override fun getAdHeight(): Int? {
        return adHelper.getAdHeight()
    }

    override fun onAdShown(itemView: View, adIndex: Int, isDarkTheme: Boolean, hasToutiaoAd: Boolean) {
        adHelper.onAdShown(itemView, adIndex, isDarkTheme, hasToutiaoAd)
    }

    override fun onRewardShown(itemView: View, rewardDate: Date, showDialogAd: Double) {
        adHelper.onRewardShown(itemView, rewardDate, showDialogAd)
    }

    override fun onAdDismissed() {

    }

    override fun onFinished() {}
}
