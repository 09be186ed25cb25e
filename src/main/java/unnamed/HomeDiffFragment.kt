/*
 * Runs the home screen: six fixed category tab slots driving a ViewPager2 of ringtone pages, a
 * three-column recommendation grid whose taps load a playlist and open the player, and a startup
 * task chain of interstitials, a red packet and the privacy dialog. Data flows from the view
 * model's LiveData through the observers into applyCategoryTabs and updateFeedList. The four view
 * lists are index-aligned, with slot i in frameViews, tabImages, tabTexts and rowViews all
 * belonging to the category at index i. The feed-ad callbacks are all passed straight to a
 * FeedAdDelegate.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.obsadex.ringelves.event.AddAdStartFeed
import com.obsadex.ringelves.event.RemoveAdStartFeed
import com.obsadex.ringelves.repository.bean.RingGetRingCategoryColBean
import com.obsadex.ringelves.repository.bean.RingRecommendItemBean
import com.obsadex.ringelves.ui.home.viewmodel.HomeFragmentViewModel
import com.obsadex.ringelves.ui.home.viewmodel.RecommendBean
import com.obsadex.ringelves.ui.play.activity.PlayMusicActivity
import com.obsadex.ringelves.ui.search.SearchActivity
import com.obsadex.ringelves.util.DialogHelper
import com.csxm.happinessrings.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.AdBaseLazyFragment
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.startover_lib.redpacket.RedPacketManager
import com.jallenia.startover_lib.taskchain.TaskChainListener
import com.jallenia.startover_lib.taskchain.TaskChainManager
import com.jallenia.startover_lib.taskchain.TaskType
import com.jallenia.tools.Tools
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist
import java.util.Date

/**
 * 首页Diff Fragment
 */
class HomeDiffFragment : AdBaseLazyFragment<HomeFragmentViewModel, FragmentHomeDiffBinding>(),
    TaskChainListener,
    FeedAdListener {

    companion object {
        fun newInstance(): HomeDiffFragment {
            return HomeDiffFragment()
        }
    }

    /**
     * Scoped to this fragment; initVar binds it to the player service and item taps hand it the
     * playlist.
     */
    private val playerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    /**
     * Filled by bindViewLists in slot order A to F. Until then every list is empty, and the tab
     * loops in applyCategoryTabs match nothing.
     */
    val frameViews by lazy {
        mutableListOf<View>()
    }

    val rowViews by lazy {
        mutableListOf<View>()
    }

    val tabTexts by lazy {
        mutableListOf<TextView>()
    }

    val tabImages by lazy {
        mutableListOf<ImageView>()
    }

    /**
     * Backs the pager adapter. It lives on across category emissions, so it only ever grows, up to
     * six entries.
     */
    val categories = mutableListOf<RingGetRingCategoryColBean>()
    /**
     * Null until initView creates it, so updateFeedList does nothing before then.
     */
    private var adapter: RecommendAdapter? = null
    private val adDelegate = FeedAdDelegate()

    override fun getLayoutId() = R.layout.fragment_home_diff

    /**
     * 选中指定的 tab
     */
    private fun selectTab(index: Int){
        // Shows only the frame at index and moves the pager to it, hiding the other five. An index
        // outside 0 to 5 hides every frame and leaves the pager where it is.
        mDataBinding.run {
            frameViews.forEach {
                if (index == frameViews.indexOf(it)) {
                    it.visibility = View.VISIBLE
                    mDataBinding.viewPager.currentItem = index
                }else{
                    it.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Called from the pager's page callback, so a swipe updates the frames the same way a tab tap
     * does.
     */
    private fun onTabPageSelected(position:Int){
        selectTab(position)
    }

    override fun regEvent() = true

    /**
     * Matches categories to slots by list position: for each category, indexOf finds its position,
     * and the view at the same position in each list is updated. indexOf works by equality, so an
     * item equal to an earlier one resolves to the earlier slot. Positions past five have no view
     * and are skipped.
     */
    private fun applyCategoryTabs(newCategories: List<RingGetRingCategoryColBean>) {
        //通过新的数据 刷新静态数据
        newCategories.forEach { ringGetRingCategoryColBean ->
            tabImages.forEach {
                //index
                if (newCategories.indexOf(ringGetRingCategoryColBean) == tabImages.indexOf(it)) {
                    // A name with no case below leaves the layout's own image in the slot. For
                    // example, "怀旧老歌" at position 2 puts ic_diff_old on tabC.
                    when (ringGetRingCategoryColBean.name) {
                        "国语" ->{
                            it.setImageResource(R.drawable.ic_diff_chinese)
                        }

                        "欧美" ->{
                            it.setImageResource(R.drawable.ic_diff_usa)
                        }

                        "电音" ->{
                            it.setImageResource(R.drawable.ic_diff_call)
                        }

                        "最新" ->{
                            it.setImageResource(R.drawable.ic_diff_new)
                        }

                        "最热" ->{
                            it.setImageResource(R.drawable.ic_diff_hot)
                        }

                        "古风" ->{
                            it.setImageResource(R.drawable.ic_diff_longtime)
                        }

                        "搞笑" ->{
                            it.setImageResource(R.drawable.ic_diff_fun)
                        }

                        "纯音乐" ->{
                            it.setImageResource(R.drawable.ic_diff_pure)
                        }

                        "怀旧老歌" ->{
                            it.setImageResource(R.drawable.ic_diff_old)
                        }

                        "抖音热歌" ->{
                            it.setImageResource(R.drawable.ic_diff_tk)
                        }

                        "网络流行" ->{
                            it.setImageResource(R.drawable.ic_diff_ranking)
                        }

                        else -> {
                        }
                    }
                }
            }
        }
        newCategories.forEach { ringGetRingCategoryColBean->
            tabTexts.forEach {
                //index
                if (newCategories.indexOf(ringGetRingCategoryColBean) == tabTexts.indexOf(it)) {
                    // Some labels are shortened to two characters, for example "纯音乐" shows as "纯音"
                    // and "网络流行" as "网络". Unknown names keep the layout's text.
                    when (ringGetRingCategoryColBean.name) {
                        "国语" ->{
                            it.text = "国语"
                        }

                        "欧美" ->{
                            it.text = "欧美"
                        }

                        "电音" ->{
                            it.text = "电音"
                        }

                        "最新" ->{
                            it.text = "最新"
                        }

                        "最热" ->{
                            it.text = "最热"
                        }

                        "古风" ->{
                            it.text = "古风"
                        }

                        "搞笑" ->{
                            it.text = "搞笑"
                        }

                        "纯音乐" ->{
                            it.text = "纯音"
                        }

                        "怀旧老歌" ->{
                            it.text = "怀旧"
                        }

                        "抖音热歌" ->{
                            it.text = "抖音"
                        }

                        "网络流行" ->{
                            it.text = "网络"
                        }

                        else -> {
                        }
                    }
                }
            }
        }
        newCategories.forEach { ringGetRingCategoryColBean->
            rowViews.forEach {
                //index
                if (newCategories.indexOf(ringGetRingCategoryColBean) == rowViews.indexOf(it)) {
                    // Inside this block, it is the row view and view is the clicked view. The
                    // row's position picks the slot that onTabClicked selects.
                    it.setOnClickListener { view ->
                        onTabClicked(it, ringGetRingCategoryColBean, view)
                    }
                }
            }

            // Categories are collected only until six are held, one per fixed tab slot. Each
            // further item in the same pass resets the pager adapter, so a seventh or later
            // category is never added. The adapter is set as soon as six are held.
            if (categories.size != 6) {
                categories.add(ringGetRingCategoryColBean)
            }
            if (categories.size == 6) {
                // Clearing the adapter first makes the pager drop its current pages before the new
                // adapter is attached. With fewer than six categories the pager never gets an
                // adapter. A later emission still refreshes images, labels and listeners but
                // reuses the six held categories.
                mDataBinding.viewPager.adapter = null
                mDataBinding.viewPager.adapter =
                    object : FragmentStateAdapter(
                        childFragmentManager,
                        lifecycle
                    ) {

                        override fun getItemCount(): Int = categories.size

                        override fun createFragment(position: Int): Fragment {
                            // A null id becomes an empty string. Each page is built lazily by
                            // position from categories.
                            return HomeRingtoneFragment.newInstance(
                                categories[position].id ?: "",
                                true
                            )
                        }
                    }
            }
        }
    }

    /**
     * The slot comes from rowView's position in rowViews, not from the bean.
     */
    private fun onTabClicked(rowView: View, bean: RingGetRingCategoryColBean, view: View) {
        //点击了第几个
        selectTab(rowViews.indexOf(rowView))

        HomeRingtoneFragment.newInstance(bean.id ?: "", true)
    }

    private fun updateFeedList(newList: List<RecommendBean>?) {
        // The list goes straight to the adapter, which is also where the item click reads the
        // tapped entry's id.
        adapter?.setList(newList)
    }

    private fun onSearchViewClicked(view: View) {
        SearchActivity.startActivity(requireContext())
    }

    private fun bindViewLists(){
        // Order matters: the slot order A to F here defines the slot index used by selectTab,
        // applyCategoryTabs and onTabClicked.
        mDataBinding.run {
            frameViews.add(flInnerA)
            frameViews.add(flInnerB)
            frameViews.add(flInnerC)
            frameViews.add(flInnerD)
            frameViews.add(flInnerE)
            frameViews.add(flInnerF)

            tabImages.add(tabA)
            tabImages.add(tabB)
            tabImages.add(tabC)
            tabImages.add(tabD)
            tabImages.add(tabE)
            tabImages.add(tabF)

            tabTexts.add(tabTvA)
            tabTexts.add(tabTvB)
            tabTexts.add(tabTvC)
            tabTexts.add(tabTvD)
            tabTexts.add(tabTvE)
            tabTexts.add(tabTvF)

            rowViews.add(rlA)
            rowViews.add(rlB)
            rowViews.add(rlC)
            rowViews.add(rlD)
            rowViews.add(rlE)
            rowViews.add(rlF)
        }
    }

    private fun runStartupTasks() {
        val advertisPermission = RedPacketManager.isOpen()

        // Comparing with true treats null or a missing value as not yet shown.
        val hasShowAgreement = MMKVUtil.get("has_show_agreement", false) == true


        // 创建请求类型列表
        val taskTypes = mutableListOf<TaskType>()

        // The list order is the order the chain runs. With the red packet open and the agreement
        // not shown the chain is INTERSTITIAL_1, RED_PACKET, INTERSTITIAL_2, PRIVACY. With it
        // closed it is INTERSTITIAL_1, PRIVACY, INTERSTITIAL_3. Once the agreement is saved, only
        // the interstitials and the red packet remain.
        taskTypes.add(TaskType.INTERSTITIAL_1)

        if (advertisPermission) {
            taskTypes.add(TaskType.RED_PACKET)
            taskTypes.add(TaskType.INTERSTITIAL_2)
        }

        // 添加隐私政策
        if (!hasShowAgreement) {
            taskTypes.add(TaskType.PRIVACY)
            if (!advertisPermission){
                taskTypes.add(TaskType.INTERSTITIAL_3)
            }
        }


        // 执行请求顺序管理器
        TaskChainManager.run {
            // This fragment is the listener, so onTaskExecute and onRedPacketShow receive the
            // chain's callbacks. start needs an attached activity.
            setup(requireActivity(), taskTypes, this@HomeDiffFragment)
            start(requireActivity())
        }

    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().titleBar(mDataBinding.top).init()
        // Must run before any category data is applied, because the tab loops only touch views
        // already in these lists.
        bindViewLists()
        mDataBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                onTabPageSelected(position)
            }
        })

        adapter = RecommendAdapter()
        mDataBinding.recyclerView.let {
            it.layoutManager = GridLayoutManager(requireContext(), 3)
            it.adapter = adapter
        }
        mDataBinding.searchBar.setOnClickListener { onSearchViewClicked(it) }
        // Rebuilds a playlist of every ringtone entry in the view model's list on each tap.
        // Entries whose data is not a RingRecommendItemBean are skipped, so the playlist can be
        // shorter than the grid.
        adapter?.setOnItemClickListener { _, _, position ->
            val builder = Playlist.Builder()
            (mViewModel.recommendList.value ?: emptyList()).forEach { bean ->
                val item = bean.data
                val resource = if (item is RingRecommendItemBean) item else return@forEach
                val tempId = resource.id.orEmpty()
                val tempTitle = resource.title.orEmpty()
                val tempArtist = resource.singer.orEmpty()
                val tempAlbum = resource.aword.orEmpty()
                val time = resource.duration
                // Null, empty or non-numeric durations all become 0. The listen count below uses
                // the same rule.
                val tempTime = if (time.isNullOrEmpty()) 0 else time.toIntOrNull() ?: 0
                val tempUrl = resource.audiourl.orEmpty()
                val tempPic = resource.imgurl.orEmpty()

                val listen = resource.listencount
                val listenCount = if (listen.isNullOrEmpty()) 0 else listen.toIntOrNull() ?: 0
                builder.append(
                    MusicItem.Builder()
                        .setMusicId(tempId)
                        .setTitle(tempTitle)
                        .setArtist(tempArtist)
                        .setAlbum(tempAlbum)
                        .setDuration(tempTime)
                        .autoDuration()
                        .setPlayCount(listenCount)
                        .setUri(tempUrl)
                        .setIconUri(tempPic)
                        .build()
                )
            }


            val playlist = builder.build()
            // The tapped item's position among the ringtone entries is used as the start index in
            // the playlist built above.
            val startIndex = (mViewModel.recommendList.value ?: emptyList()).take(position)
                .count { it.data is RingRecommendItemBean }
            playerViewModel.setPlaylist(playlist, startIndex, true)

            // Read from the adapter's list, not the view model's. An empty id is sent when the
            // tapped entry is not a ringtone.
            val recBean = adapter?.data?.getOrNull(position)
            val homeData = recBean?.data
            val homeTempId = if (homeData is RingRecommendItemBean) homeData.id.orEmpty() else ""
            LogUtil.d("zfj", "tempId:$homeTempId")
            startActivity(
                Intent(requireContext(), PlayMusicActivity::class.java).apply {
                    putExtra("ID", homeTempId)
                }
            )
        }

        // Puts the bottom bar fragment into fragmentContainer. replace swaps out any fragment
        // already held there.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.fragmentContainer,
                BottomDiffBarFragment()
            ).commit()


    }

    override fun initVar() {
        super.initVar()
        // Binds the player service, registers for feed-ad callbacks, sets the red packet icon from
        // the current ad-feed flag, and then starts the task chain. Each step uses requireContext
        // or requireActivity, so the fragment must be attached.
        PlayerStarter.bindPlayerService(requireContext(),playerViewModel)
        FeedAdListenerManager.register(this)
        RedPacketManager.refreshIcon(
            mDataBinding.ivRed,
            ProjectConfig.removeAdFeed,
            requireActivity()
        )

        // 初始化并执行广告请求顺序管理器
        runStartupTasks()
    }

    override fun initDataObserver() {
        // Both observers use this fragment as the lifecycle owner, and each emission replaces the
        // grid or reapplies the tabs.
        mViewModel.recommendList.observe(this) { state->
            updateFeedList(state)
        }
        mViewModel.ringCategoryColList.observe(this) { tabList->
            applyCategoryTabs(tabList)
        }
    }


    override fun lazyLoadData() {
        // Only starts the two requests; results come back through the observers in
        // initDataObserver.
        mViewModel.loadRecommendData()
        mViewModel.loadTab()
    }


    override fun onRedPacketClosed() {
        // Refreshes the icon with the flag set to false after the red packet closes.
        RedPacketManager.refreshIcon(
            mDataBinding.ivRed,
            false,
            requireActivity()
        )
    }


    /**
     * EventBus chooses between the two onRemoveAdStartFeedEvent overloads by event type. This one
     * sets the global ad-feed flag and refreshes the icon with true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        ProjectConfig.isRemoveAdFeed = true
        RedPacketManager.refreshIcon(
            mDataBinding.ivRed,
            true,
            requireActivity()
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: AddAdStartFeed) {
        // The counterpart of the handler above: it clears the flag and refreshes the icon with
        // false.
        ProjectConfig.isRemoveAdFeed = false
        RedPacketManager.refreshIcon(
            mDataBinding.ivRed,
            false,
            requireActivity()
        )
    }


    override fun onTaskChainFinish() {}

    override fun onRedPacketShow(viewLayout: View, dialogFragment: DialogFragment) {
        // Links the dialog the chain shows to the red packet icon on this screen.
        RedPacketManager.bindDialog(
            viewLayout,
            dialogFragment,
            mDataBinding.ivRed,
        )
    }

    override fun onTaskExecute(type: TaskType) {
        // Only PRIVACY is handled here. Saving the flag first means the next runStartupTasks
        // leaves PRIVACY out, and finishTask lets the chain move on. The cast throws if the host
        // activity is not an AdBaseActivity.
        when(type){
            TaskType.PRIVACY ->{
                DialogHelper.showPrivacyDialog(requireActivity() as AdBaseActivity<*, *>,true){
                    MMKVUtil.save("has_show_agreement", true)
                    TaskChainManager.finishTask(requireActivity(), type)
                    Tools.initPrivacy(requireActivity().application)
                }
            }
            else ->{}
        }
    }



    /**
     * This and every other feed-ad callback below only forward to adDelegate, which supplies the
     * layout and view ids and does the rendering.
     */
    override fun getButtonId(): Int? = adDelegate.getButtonId()

    override fun getRewardLayoutId(): Int = adDelegate.getRewardLayoutId()

    override fun getTitleId(): Int? = adDelegate.getTitleId()

    override fun getItemLayoutId(): Int = adDelegate.getItemLayoutId()

    override fun renderRewardItem(itemView: View, rewardDate: Date, d: Double) {
        adDelegate.renderRewardItem(itemView, rewardDate, d)

    }

    override fun getIconId(): Int? = adDelegate.getIconId()

    override fun getContainerId(): Int? = adDelegate.getContainerId()

    override fun getDescId(): Int? = adDelegate.getDescId()

    override fun getLogoId(): Int? = adDelegate.getLogoId()

    override fun renderFeedItem(itemView: View, position: Int, isExpressAd: Boolean, valid: Boolean) {
        adDelegate.renderFeedItem(itemView, position, isExpressAd, valid)

    }

    override fun getSourceId(): Int? = adDelegate.getSourceId()

    override fun getCloseId(): Int? = adDelegate.getCloseId()

    override fun getAppName(): String = adDelegate.getAppName()

    override fun getImageId(): Int? = adDelegate.getImageId()

    override fun isShowClose(): Boolean? = adDelegate.isShowClose()


}
