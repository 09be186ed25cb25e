/*
 * Hosts the bottom-tab main screen. setupTabs picks icons, titles and fragments by device type and
 * channel; initView builds one tab view per fragment plus a ViewPager2 over the same list.
 * selectTab keeps the tab highlight, the pager position and a PageSelectEvent broadcast in step.
 * adShownFlags records, per position, whether an interstitial was requested and reported, and
 * fromBack resets it to the current page. EventBus payment events schedule VIP refreshes through
 * MainViewModel, and two back presses within two seconds finish the activity.
 */
package com.obsadex.ringelves.ui.main

import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.obsadex.ringelves.event.PageSelectEvent
import com.obsadex.ringelves.event.ToHomeFragmentEvent
import com.obsadex.ringelves.event.WeChatAuthEvent
import com.obsadex.ringelves.event.ZFBResultEvent
import com.obsadex.ringelves.service.IncomingPhoneService
import com.obsadex.ringelves.ui.callvideo.CallVideoFragment2
import com.obsadex.ringelves.ui.classify.ClassifyFragment
import com.obsadex.ringelves.ui.classify.RankFragment
import com.obsadex.ringelves.ui.district.DistrictFragment
import com.obsadex.ringelves.ui.find.FindFragment
import com.obsadex.ringelves.ui.ranking.RankingFragment
import com.obsadex.ringelves.ui.splash.FrontActivity
import com.obsadex.ringelves.util.ChannelUtils
import com.csxm.happinessrings.R
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.tools.fragment.ArticleFragment
import com.jallenia.tools.wallpaper.WallpaperFragment
import com.jallenia.tools.weather.NewWeatherFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AccountHolder
import unnamed.BaseBindingActivity
import unnamed.DeviceUtils
import unnamed.HomeDiffFragment
import unnamed.HomeFragment
import unnamed.CrbtHomeFragment
import unnamed.MineFragment
import unnamed.ActivityMainBinding

class MainActivity : BaseBindingActivity<MainViewModel, ActivityMainBinding>() {

    companion object {

    }

    override fun getLayoutId(): Int = R.layout.activity_main
    /**
     * Holds the elapsedRealtime of the last back press that showed the exit hint; starting at 0
     * means the first press only shows the hint.
     */
    private var lastBackPressTime = 0L

    /**
     * The three lists are index-aligned, so tab i uses tabIcons[i], tabTitles[i] and fragments[i];
     * setupTabs replaces all three together.
     */
    private var tabIcons: ArrayList<Int> = ArrayList()
    private var tabTitles: ArrayList<String> = ArrayList()
    private var fragments: ArrayList<Fragment> = ArrayList()
    // Per tab: whether an interstitial was already shown for it
    private val adShownFlags = mutableListOf(true, false, false, false)

    /**
     * These callbacks do nothing; they fill the shown and dismissed slots of adStartInterstitial,
     * while only the middle callback records anything.
     */
    private object NoOpInterstitialShown : () -> Unit {
        override fun invoke() = Unit
    }

    private object NoOpInterstitialDismissed : () -> Unit {
        override fun invoke() = Unit
    }

    /**
     * Does nothing when pos is already current and force is false. Otherwise it highlights the
     * tab, moves the pager without animation and broadcasts the position. If the page really
     * changes, onPageSelected posts a second PageSelectEvent for the same position.
     */
    private fun selectTab(pos: Int, force: Boolean) {

        if (pos == mDataBinding.viewPager.currentItem && !force) {
            return
        }
        setTabSelected(pos)
        mDataBinding.viewPager.setCurrentItem(pos, false)
        EventBus.getDefault().post(PageSelectEvent(pos))

        // A position beyond adShownFlags gives null and so counts as not shown; the flag only
        // turns true when the middle callback fires.
        if (adShownFlags.getOrNull(pos) != true) {
            adStartInterstitial(
                NoOpInterstitialShown,
                { adShownFlags[pos] = true },
                NoOpInterstitialDismissed
            )
        }
    }

    private fun startIncomingService() {
        val serviceIntent = Intent(this, IncomingPhoneService::class.java)
        // From Android O, a service started from the app must go through startForegroundService,
        // and the service must then call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(serviceIntent)
        } else {
            startService(serviceIntent)
        }
    }


    /**
     * Marks only the tab at pos as selected. This relies on tabContainer's children having the
     * same order and count as fragments.
     */
    private fun setTabSelected(pos: Int) {

        for (i in 0 until fragments.size) {
            val tabView = mDataBinding.tabContainer.getChildAt(i)
            val tabIcon = tabView.findViewById<ImageView>(R.id.iv_tab)
            val tabText = tabView.findViewById<TextView>(R.id.tv_des)
            if (i == pos) {
                tabIcon.isSelected = true
                tabText.isSelected = true
            } else{
                tabIcon.isSelected = false
                tabText.isSelected = false
            }
        }
    }

    private fun createTabView(index: Int): View {
        // Inflated with no parent, so layoutParams are set below: a width of 0 with weight 1
        // splits the container's width equally among the tabs.
        val view = layoutInflater.inflate(R.layout.view_tabhost, null)
        val icon = view.findViewById<ImageView>(R.id.iv_tab)
        val tv = view.findViewById<TextView>(R.id.tv_des)
        icon.setImageResource(tabIcons[index])
        tv.text = tabTitles[index]
        // Tab 0 starts highlighted to match the pager's initial page.
        if (index == 0) {
            icon.isSelected = true
            tv.isSelected = true
        }
        view.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT).apply { weight = 1f }
        view.setOnClickListener { onTabClicked(index, it) }
        return view
    }

    private fun onTabClicked(index: Int, view: View) {
        selectTab(index, false)
    }

    private fun setupTabs() {
        // The first matching device type wins, so the order of checks matters. Under type E and
        // the default branch, a supported channel gives three tabs without the call-video page;
        // otherwise there are four.
        if (DeviceUtils.isTypeA()) {
            tabIcons = arrayListOf(R.drawable.icon_main_tab_0, R.drawable.icon_main_tab_1, R.drawable.icon_main_tab_2, R.drawable.icon_main_tab_3)
            tabTitles = arrayListOf("首页", "分类", "排行", "设置")
            fragments = arrayListOf(HomeFragment.factory.newInstance(), ClassifyFragment.newInstance(), RankFragment.newInstance(), MineFragment.newInstance())
        } else if (DeviceUtils.isTypeB()) {
            tabIcons = arrayListOf(R.drawable.icon_main_tab_0, R.drawable.icon_main_tab_1, R.drawable.icon_main_tab_2, R.drawable.icon_main_tab_3)
            tabTitles = arrayListOf("首页", "分区", "发现", "我的")
            fragments = arrayListOf(HomeDiffFragment.newInstance(), DistrictFragment.create(), FindFragment.newInstance(), MineFragment.newInstance())
        } else if (DeviceUtils.isTypeC()) {
            tabIcons = arrayListOf(R.drawable.icon_main_tab_0, R.drawable.icon_main_tab_1, R.drawable.icon_main_tab_2, R.drawable.icon_main_tab_3)
            tabTitles = arrayListOf("首页", "榜单", "壁纸", "我的")
            fragments = arrayListOf(HomeFragment.factory.newInstance(), RankingFragment.newInstance(), WallpaperFragment.newInstance(1), MineFragment.newInstance())
        } else if (DeviceUtils.isTypeD()) {
            tabIcons = arrayListOf(R.drawable.icon_main_tab_0, R.drawable.icon_main_tab_1, R.drawable.icon_main_tab_2, R.drawable.icon_main_tab_3)
            tabTitles = arrayListOf("首页", "今日天气", "星文", "我的")
            fragments = arrayListOf(HomeFragment.factory.newInstance(), NewWeatherFragment.newInstance(), ArticleFragment.newInstance(), MineFragment.newInstance())
        } else if (DeviceUtils.isTypeE()) {
            if (ChannelUtils.isSupported()) {
                tabIcons = arrayListOf(R.drawable.icon_main_tab_0, R.drawable.icon_main_tab_1, R.drawable.icon_main_tab_3)
                tabTitles = arrayListOf("铃声", "精选", "我的")
                fragments = arrayListOf(HomeFragment.factory.newInstance(), CrbtHomeFragment.newInstance(),MineFragment.newInstance())
            } else {
                tabIcons = arrayListOf(R.drawable.icon_main_tab_0, R.drawable.icon_main_tab_1, R.drawable.icon_main_tab_2, R.drawable.icon_main_tab_3)
                tabTitles = arrayListOf("铃声", "精选", "来电视频", "我的")
                fragments = arrayListOf(HomeFragment.factory.newInstance(), CrbtHomeFragment.newInstance(),CallVideoFragment2.newInstance(), MineFragment.newInstance())
            }
        } else {
            if (ChannelUtils.isSupported()) {
                tabIcons = arrayListOf(R.drawable.icon_main_tab_0, R.drawable.icon_main_tab_1, R.drawable.icon_main_tab_3)
                tabTitles = arrayListOf("首页", "彩铃", "我的")
                fragments = arrayListOf(HomeFragment.factory.newInstance(), CrbtHomeFragment.newInstance(),MineFragment.newInstance())
            } else {
                tabIcons = arrayListOf(R.drawable.icon_main_tab_0, R.drawable.icon_main_tab_1, R.drawable.icon_main_tab_2, R.drawable.icon_main_tab_3)
                tabTitles = arrayListOf("首页", "彩铃", "来电视频", "我的")
                fragments = arrayListOf(HomeFragment.factory.newInstance(), CrbtHomeFragment.newInstance(),CallVideoFragment2.newInstance(), MineFragment.newInstance())
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(eventModel: WeChatAuthEvent) {
        // Only type 3 triggers a refresh. The 5000 ms delay is posted on tabContainer, so
        // getVipInfo runs on the main thread.
        if (eventModel.type == 3) {
            mDataBinding.tabContainer.postDelayed({
                refreshVipForWeChat(this)
            }, 5000)

        }
    }

    private fun refreshVipForWeChat(mainActivity: MainActivity) {
        mainActivity.mViewModel.getVipInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZfbPaySuccessEvent(eventModel: ZFBResultEvent) {
        // Every ZFBResultEvent, whatever it holds, schedules the same delayed VIP refresh.
        mDataBinding.tabContainer.postDelayed({
            refreshVipForZfb(this)
        }, 5000)

    }

    private fun refreshVipForZfb(mainActivity: MainActivity) {
        mainActivity.mViewModel.getVipInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toHomeFragment(eventModel: ToHomeFragmentEvent) {
        // Sets the pager directly instead of going through selectTab. onPageSelected still updates
        // the highlight and posts PageSelectEvent, but no interstitial check runs.
        mDataBinding.viewPager.currentItem = 0
    }

    override fun fromBack() {
        super.fromBack()
        LogUtil.e("zfj","fromBack :")
        // Opens FrontActivity, requests an interstitial, and then resets the flags so only the
        // current page counts as shown. For example, current item 2 gives [false, false, true,
        // false], and every other tab requests an ad on its next selection.
        startActivity(Intent(this, FrontActivity::class.java))
        adStartInterstitial()
        for ((i, showFlag) in adShownFlags.withIndex()) {
            adShownFlags[i] = mDataBinding.viewPager.currentItem == i
        }
    }

    override fun initDataObserver() {

    }

    override fun initVar() {
        startIncomingService()
    }

    override fun initView() {
        // Must run first, because both the tab views and the adapter below read the lists that
        // setupTabs fills.
        setupTabs()
        for (i in 0 until fragments.size) mDataBinding.tabContainer.addView(createTabView(i))

        // Keeps every page alive while switching. The guard matters because ViewPager2 rejects an
        // offscreenPageLimit of 0.
        if (!fragments.isEmpty()) mDataBinding.viewPager.offscreenPageLimit = fragments.size
        val adapter = object : FragmentStateAdapter(this@MainActivity) {
            // Hands out, by position, the fragment instances built in setupTabs.
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }
        mDataBinding.viewPager.adapter = adapter
        // Swiping is off, so pages change only through tab clicks, selectTab or toHomeFragment.
        mDataBinding.viewPager.isUserInputEnabled = false
        mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setTabSelected(position)
                EventBus.getDefault().post(PageSelectEvent(position))
            }
        })
        // The first call returns early, because the pager already sits at 0 and force is false.
        // The forced second call posts PageSelectEvent for tab 0, whose flag starts true, so no
        // interstitial is requested.
        selectTab(0, false)
        selectTab(0, true)
    }

    override fun loadData() {
        // VIP info is fetched here only for a logged-in account; the payment handlers refresh it
        // without this check.
        if (AccountHolder.isLoggedIn()) {
            mViewModel.getVipInfo()
        }
    }

    override fun regEvent() = true

    override fun onBackPressed() {
        val now = SystemClock.elapsedRealtime()

        // Example: presses at 10000 and 11500 ms differ by 1500, so the second press finishes the
        // activity. A press at 12500 after one at 10000 differs by 2500, so it only shows the hint
        // again and resets the timer.
        if (now - lastBackPressTime > 2000L) {
            ToastUtil.showShort("再按一次退出应用")
            lastBackPressTime = now
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }
}
