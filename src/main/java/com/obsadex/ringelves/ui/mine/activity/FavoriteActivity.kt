/*
 * Shows the user's saved items as a swipeable pager of one or two fragment pages, with one text
 * tab per page and a toolbar whose look depends on which style flag DeviceUtils reports. initView
 * first styles the toolbar. It then fills fragmentList according to ChannelUtils.isSupported(),
 * attaches a TabPagerAdapter that serves pages straight from that list, and registers a page
 * callback that restyles tvRing and tvVideo. Tapping a tab only moves the pager, which fires that
 * same callback, so all tab styling is in one place. The status-bar overrides near the end also
 * read the DeviceUtils style flags.
 */
package com.obsadex.ringelves.ui.mine.activity

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.obsadex.ringelves.util.ChannelUtils
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import unnamed.ActivityFavoriteBinding
import unnamed.DeviceUtils
import unnamed.FavoriteRingFragment
import unnamed.FavoriteVideoFragment
import unnamed.TextViewUtils
import unnamed.parseColorOr

/**
 * Binds to ActivityFavoriteBinding and uses the plain BaseViewModel; all of its setup happens in
 * initView.
 */
class FavoriteActivity : AdBaseActivity<BaseViewModel<*>, ActivityFavoriteBinding>() {
    /**
     * Pages in tab order: index 0 is FavoriteRingFragment and index 1, when present, is
     * FavoriteVideoFragment. It is filled once in initView before the adapter is attached, and
     * TabPagerAdapter reads it directly, so its size is the page count.
     */
    val fragmentList = mutableListOf<Fragment>()
    /**
     * Null until initView creates the adapter and hands it to the pager.
     */
    private var tabAdapter: TabPagerAdapter? = null

    /**
     * Order matters here. fragmentList must be filled before the adapter is set, because the
     * adapter reports fragmentList.size as its item count. The tab click listeners also assume
     * that page indices 0 and 1 line up with tvRing and tvVideo.
     */
    override fun initView() {
        // Default title; the style chain below may clear it, hide it or recolour it.
        mDataBinding.toolbar.tvTitle.text = "我的收藏"
        // Toolbar styling is an if/else chain on DeviceUtils style flags, and the first true check
        // wins. Purple-tab and light-green switch the status bar to dark font through
        // ImmersionBar. Black-text, emerald-indicator, black-indicator and gray-image-indicator
        // fall into empty branches, so they keep the toolbar as laid out and never reach the final
        // else.
        if (DeviceUtils.isPurpleTabStyle()){
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        }else if (DeviceUtils.isBlackTextStyle()||DeviceUtils.isEmeraldIndicatorStyle()||DeviceUtils.isBlackIndicatorStyle()){

        }else if (DeviceUtils.isLightGreenStyle()){
            ImmersionBar.with(this).statusBarDarkFont(true).init()
            // Light-green hides the title view entirely, on top of the dark status-bar font set
            // just above.
            mDataBinding.toolbar.tvTitle.visibility = View.GONE
        } else if (DeviceUtils.isGrayImageIndicatorStyle()){

        } else if (DeviceUtils.isGrayTextStyle()){
            // Gray-text keeps the title view in place but clears its text.
            mDataBinding.toolbar.tvTitle.text = ""
        }else{
            // Fallback for every unlisted style: white title text and the white back icon taken
            // from the base module's resources.
            mDataBinding.toolbar.tvTitle.setTextColor(parseColorOr("#ffffff"))
            mDataBinding.toolbar.ivBack.setImageDrawable(resources.getDrawable(com.jallenia.base.R.drawable.icon_back_white))
        }

        // The back arrow runs the same path as the system back button.
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        // When ChannelUtils.isSupported() is true, the pager gets only FavoriteRingFragment and
        // tvVideo is set to GONE, so it cannot be tapped and position 1 never exists. Otherwise
        // both pages are added in ring, video order.
        if (ChannelUtils.isSupported()) {
            fragmentList.add(FavoriteRingFragment())
            mDataBinding.tvVideo.visibility = View.GONE
        } else {
            fragmentList.add(FavoriteRingFragment())
            fragmentList.add(FavoriteVideoFragment())
        }
        tabAdapter = TabPagerAdapter()
        mDataBinding.viewPager.adapter = tabAdapter
        // This callback is the only place tab styling happens. Both swipes and the tab click
        // listeners below change currentItem, and each of those leads to onPageSelected with the
        // new position.
        mDataBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Restyles the two tabs for the selected page, per app style
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Position 0 means the ring tab is current; any other position is treated as the
                // video tab. Before the style chain, tvRing gets icon_favorite_divider as its
                // indicator and tvVideo loses its own. Branches that later call setIndicator or
                // clearIndicator override this, while teal, black-text and the fallback keep the
                // divider on tvRing.
                if (position == 0) {
                    TextViewUtils.setIndicator(mDataBinding.tvRing,com.csxm.happinessrings.R.drawable.icon_favorite_divider)
                    TextViewUtils.clearIndicator(mDataBinding.tvVideo)
                    // The first true style check wins, so a device reporting several styles gets
                    // whichever matching branch is listed earliest in this chain.
                    if(DeviceUtils.isTealStyle()){
                        mDataBinding.tvRing.setTextColor(parseColorOr("#28C59B"))
                        mDataBinding.tvRing.textSize = 14f
                        TextViewUtils.setBold(mDataBinding.tvRing)
                        mDataBinding.tvVideo.setTextColor(parseColorOr("#848587"))
                        mDataBinding.tvVideo.textSize = 12f
                        TextViewUtils.setNormal(mDataBinding.tvVideo)
                    }else if(DeviceUtils.isPurpleTabStyle()){
                        // Purple-tab marks the current tab with a background shape rather than an
                        // indicator. Both indicators set above are cleared, and only tvRing gets
                        // shape_tab_bg; setBackgroundResource(0) removes tvVideo's background.
                        TextViewUtils.clearIndicator(mDataBinding.tvRing)
                        TextViewUtils.clearIndicator(mDataBinding.tvVideo)
                        TextViewUtils.setBold(mDataBinding.tvRing)
                        TextViewUtils.setNormal(mDataBinding.tvVideo)
                        mDataBinding.tvRing.setBackgroundResource(com.csxm.happinessrings.R.drawable.shape_tab_bg)
                        mDataBinding.tvVideo.setBackgroundResource(0)
                        mDataBinding.tvRing.setTextColor(parseColorOr("#FFCE47FF"))
                        mDataBinding.tvVideo.setTextColor(parseColorOr("#FF999999"))
                    }else if (DeviceUtils.isBlackTextStyle()){
                        mDataBinding.tvRing.setTextColor(parseColorOr("#000000"))
                        mDataBinding.tvVideo.setTextColor(parseColorOr("#999999"))
                    }else if (DeviceUtils.isGreenIndicatorStyle()){
                        // Worked case, green-indicator at position 0: tvRing ends up 14f and bold,
                        // with shape_indicator replacing the divider set before the chain. tvVideo
                        // ends up 12f, normal and without an indicator. Position 1 mirrors this
                        // with the two views swapped.
                        mDataBinding.tvRing.setTextColor(parseColorOr("#00BE6F"))
                        mDataBinding.tvRing.textSize = 14f
                        TextViewUtils.setBold(mDataBinding.tvRing)
                        mDataBinding.tvVideo.setTextColor(parseColorOr("#848587"))
                        mDataBinding.tvVideo.textSize = 12f
                        TextViewUtils.setNormal(mDataBinding.tvVideo)
                        TextViewUtils.setIndicator(mDataBinding.tvRing,com.csxm.happinessrings.R.drawable.shape_indicator)
                        TextViewUtils.clearIndicator(mDataBinding.tvVideo)
                    } else if (DeviceUtils.isEmeraldIndicatorStyle()) {
                        mDataBinding.tvRing.setTextColor(parseColorOr("#02C279"))
                        mDataBinding.tvRing.textSize = 14f
                        mDataBinding.tvVideo.setTextColor(parseColorOr("#848587"))
                        mDataBinding.tvVideo.textSize = 12f
                        TextViewUtils.setIndicator(mDataBinding.tvRing,com.csxm.happinessrings.R.drawable.shape_indicator)
                        TextViewUtils.clearIndicator(mDataBinding.tvVideo)


                    } else if (DeviceUtils.isBlackIndicatorStyle()) {
                        mDataBinding.tvRing.setTextColor(parseColorOr("#000000"))
                        TextViewUtils.setBold(mDataBinding.tvRing)
                        mDataBinding.tvVideo.setTextColor(parseColorOr("#999999"))
                        TextViewUtils.setNormal(mDataBinding.tvVideo)
                        TextViewUtils.setIndicator(mDataBinding.tvRing,com.csxm.happinessrings.R.drawable.shape_indicator)
                        TextViewUtils.clearIndicator(mDataBinding.tvVideo)
                    } else if (DeviceUtils.isLightGreenStyle()) {
                        TextViewUtils.clearIndicator(mDataBinding.tvRing)
                        TextViewUtils.clearIndicator(mDataBinding.tvVideo)
                        mDataBinding.tvRing.setTextColor(parseColorOr("#70DA97"))
                        mDataBinding.tvVideo.setTextColor(parseColorOr("#ff848587"))
                    } else if (DeviceUtils.isBlueImageTabStyle()) {
                        // Image-tab styles show the iv_ring image and make iv_video INVISIBLE,
                        // which unlike GONE keeps its layout space. The safe call skips the step
                        // if the layout has no view with that id. Sizes and weights are set
                        // directly here (18f bold against 16f normal) rather than through
                        // TextViewUtils.
                        findViewById<ImageView>(com.csxm.happinessrings.R.id.iv_ring)?.visibility = View.VISIBLE
                        TextViewUtils.clearIndicator(mDataBinding.tvRing)
                        TextViewUtils.clearIndicator(mDataBinding.tvVideo)
                        mDataBinding.tvRing.setTextColor(parseColorOr("#2752FA"))
                        mDataBinding.tvVideo.setTextColor(parseColorOr("#FFFFFF"))
                        mDataBinding.tvRing.textSize  = 18f
                        mDataBinding.tvRing.setTypeface(null, Typeface.BOLD)
                        findViewById<ImageView>(com.csxm.happinessrings.R.id.iv_video)?.visibility = View.INVISIBLE
                        mDataBinding.tvVideo.textSize = 16f
                        mDataBinding.tvVideo.setTypeface(null, Typeface.NORMAL)
                    }else if (DeviceUtils.isSelectorTabStyle()){
                        mDataBinding.tvRing.setTextColor(parseColorOr("#FFFFFF"))
                        mDataBinding.tvRing.textSize  = 14f
                        mDataBinding.tvVideo.setTextColor(parseColorOr("#01CC33"))
                        mDataBinding.tvVideo.textSize  = 12f
                        // Selector style marks tvRing as selected and tvVideo as not selected, so
                        // the views' selected state follows the current page.
                        mDataBinding.tvRing.isSelected = true
                        mDataBinding.tvVideo.isSelected = false
                        TextViewUtils.clearIndicator(mDataBinding.tvRing)
                        TextViewUtils.clearIndicator(mDataBinding.tvVideo)
                    }else if (DeviceUtils.isGrayImageIndicatorStyle()){
                        mDataBinding.tvRing.setTextColor(parseColorOr("#333333"))
                        mDataBinding.tvRing.textSize = 16f
                        TextViewUtils.setBold(mDataBinding.tvRing)
                        mDataBinding.tvVideo.setTextColor(parseColorOr("#666666"))
                        mDataBinding.tvVideo.textSize = 14f
                        TextViewUtils.setNormal(mDataBinding.tvVideo)
                        TextViewUtils.setIndicator(mDataBinding.tvRing,com.csxm.happinessrings.R.drawable.img_tab_indicator)
                        TextViewUtils.clearIndicator(mDataBinding.tvVideo)
                    }else if (DeviceUtils.isGrayTextStyle()){
                        mDataBinding.tvRing.setTextColor(parseColorOr("#333333"))
                        mDataBinding.tvRing.textSize = 18f
                        TextViewUtils.setBold(mDataBinding.tvRing)
                        mDataBinding.tvVideo.setTextColor(parseColorOr("#7D787F"))
                        mDataBinding.tvVideo.textSize = 18f
                        TextViewUtils.setNormal(mDataBinding.tvVideo)
                        TextViewUtils.clearIndicator(mDataBinding.tvVideo)
                        TextViewUtils.clearIndicator(mDataBinding.tvRing)
                    } else if (DeviceUtils.isCyanImageTabStyle()) {
                        findViewById<ImageView>(com.csxm.happinessrings.R.id.iv_ring)?.visibility = View.VISIBLE
                        TextViewUtils.clearIndicator(mDataBinding.tvRing)
                        TextViewUtils.clearIndicator(mDataBinding.tvVideo)
                        mDataBinding.tvRing.setTextColor(parseColorOr("#47FFDC"))
                        mDataBinding.tvVideo.setTextColor(parseColorOr("#FFFFFF"))
                        mDataBinding.tvRing.textSize  = 18f
                        mDataBinding.tvRing.setTypeface(null, Typeface.BOLD)
                        findViewById<ImageView>(com.csxm.happinessrings.R.id.iv_video)?.visibility = View.INVISIBLE
                        mDataBinding.tvVideo.textSize = 16f
                        mDataBinding.tvVideo.setTypeface(null, Typeface.NORMAL)
                    } else if (DeviceUtils.isBlueTextStyle()) {
                        mDataBinding.tvRing.setTextColor(parseColorOr("#2979FF"))
                        mDataBinding.tvVideo.setTextColor(parseColorOr("#848587"))
                        TextViewUtils.clearIndicator(mDataBinding.tvRing)
                        TextViewUtils.clearIndicator(mDataBinding.tvVideo)
                    }else{
                        // The fallback only swaps colours and keeps the divider indicator set
                        // before the chain; the light-green branch uses the same colour pair but
                        // clears the indicators.
                        mDataBinding.tvRing.setTextColor(parseColorOr("#70DA97"))
                        mDataBinding.tvVideo.setTextColor(parseColorOr("#ff848587"))
                    }
                }else{
                    // For position 1 the indicator moves to tvVideo up front for every style
                    // except purple-tab, whose branch works with backgrounds instead. As at
                    // position 0, a branch's own setIndicator or clearIndicator calls override
                    // this, and teal, black-text and the fallback keep the divider on tvVideo.
                    if (!DeviceUtils.isPurpleTabStyle()){
                        TextViewUtils.clearIndicator(mDataBinding.tvRing)
                        TextViewUtils.setIndicator(mDataBinding.tvVideo,com.csxm.happinessrings.R.drawable.icon_favorite_divider)
                    }
                    // The branch order here differs from position 0 (black-text first, teal
                    // third). With only one style flag true, each style still lands in its
                    // matching branch.
                    if (DeviceUtils.isBlackTextStyle()) {
                        mDataBinding.tvRing.setTextColor(parseColorOr("#999999"))
                        mDataBinding.tvVideo.setTextColor(parseColorOr("#000000"))
                    } else if (DeviceUtils.isGreenIndicatorStyle()) {
                        mDataBinding.tvVideo.setTextColor(parseColorOr("#00BE6F"))
                        mDataBinding.tvVideo.textSize = 14f
                        TextViewUtils.setBold(mDataBinding.tvVideo)
                        mDataBinding.tvRing.setTextColor(parseColorOr("#848587"))
                        mDataBinding.tvRing.textSize = 12f
                        TextViewUtils.setNormal(mDataBinding.tvRing)
                        TextViewUtils.setIndicator(mDataBinding.tvVideo,com.csxm.happinessrings.R.drawable.shape_indicator)
                        TextViewUtils.clearIndicator(mDataBinding.tvRing)
                    } else if (DeviceUtils.isTealStyle()) {
                        mDataBinding.tvRing.setTextColor(parseColorOr("#848587"))
                        mDataBinding.tvRing.textSize = 12f
                        TextViewUtils.setNormal(mDataBinding.tvRing)
                        mDataBinding.tvVideo.setTextColor(parseColorOr("#28C59B"))
                        mDataBinding.tvVideo.textSize = 14f
                        TextViewUtils.setBold(mDataBinding.tvVideo)
                    }else if(DeviceUtils.isPurpleTabStyle()){
                        // Mirror of the position-0 purple-tab branch: the bold weight and the
                        // shape_tab_bg background move to tvVideo, and tvRing's background is
                        // removed.
                        TextViewUtils.setNormal(mDataBinding.tvRing)
                        TextViewUtils.setBold(mDataBinding.tvVideo)
                        mDataBinding.tvRing.setBackgroundResource(0)
                        mDataBinding.tvVideo.setBackgroundResource(com.csxm.happinessrings.R.drawable.shape_tab_bg)
                        mDataBinding.tvRing.setTextColor(parseColorOr("#FF999999"))
                        mDataBinding.tvVideo.setTextColor(parseColorOr("#FFCE47FF"))
                    } else if (DeviceUtils.isEmeraldIndicatorStyle()) {
                        mDataBinding.tvVideo.setTextColor(parseColorOr("#02C279"))
                        mDataBinding.tvVideo.textSize = 14f
                        mDataBinding.tvRing.setTextColor(parseColorOr("#848587"))
                        mDataBinding.tvRing.textSize = 12f
                        TextViewUtils.setIndicator(mDataBinding.tvVideo, com.csxm.happinessrings.R.drawable.shape_indicator)
                        TextViewUtils.clearIndicator(mDataBinding.tvRing)
                    } else if (DeviceUtils.isBlackIndicatorStyle()) {
                        mDataBinding.tvVideo.setTextColor(parseColorOr("#000000"))
                        TextViewUtils.setBold(mDataBinding.tvVideo)
                        mDataBinding.tvRing.setTextColor(parseColorOr("#999999"))
                        TextViewUtils.setNormal(mDataBinding.tvRing)
                        TextViewUtils.setIndicator(mDataBinding.tvVideo, com.csxm.happinessrings.R.drawable.shape_indicator)
                        TextViewUtils.clearIndicator(mDataBinding.tvRing)
                    } else if (DeviceUtils.isSelectorTabStyle()) {
                        mDataBinding.tvRing.setTextColor(parseColorOr("#01CC33"))
                        mDataBinding.tvRing.textSize = 12f
                        mDataBinding.tvVideo.setTextColor(parseColorOr("#FFFFFF"))
                        mDataBinding.tvVideo.textSize = 14f
                        mDataBinding.tvRing.isSelected = false
                        mDataBinding.tvVideo.isSelected = true
                        TextViewUtils.clearIndicator(mDataBinding.tvRing)
                        TextViewUtils.clearIndicator(mDataBinding.tvVideo)
                    } else if (DeviceUtils.isLightGreenStyle()) {
                        TextViewUtils.clearIndicator(mDataBinding.tvRing)
                        TextViewUtils.clearIndicator(mDataBinding.tvVideo)
                        mDataBinding.tvRing.setTextColor(parseColorOr("#ff848587"))
                        mDataBinding.tvVideo.setTextColor(parseColorOr("#70DA97"))
                    }else if (DeviceUtils.isGrayImageIndicatorStyle()){
                        mDataBinding.tvVideo.setTextColor(parseColorOr("#333333"))
                        mDataBinding.tvVideo.textSize = 16f
                        TextViewUtils.setBold(mDataBinding.tvVideo)
                        mDataBinding.tvRing.setTextColor(parseColorOr("#666666"))
                        mDataBinding.tvRing.textSize = 14f
                        TextViewUtils.setNormal(mDataBinding.tvRing)
                        TextViewUtils.setIndicator(mDataBinding.tvVideo,com.csxm.happinessrings.R.drawable.img_tab_indicator)
                        TextViewUtils.clearIndicator(mDataBinding.tvRing)
                    } else if (DeviceUtils.isBlueImageTabStyle()) {
                        TextViewUtils.clearIndicator(mDataBinding.tvRing)
                        TextViewUtils.clearIndicator(mDataBinding.tvVideo)
                        mDataBinding.tvRing.setTextColor(parseColorOr("#FFFFFF"))
                        mDataBinding.tvVideo.setTextColor(parseColorOr("#2752FA"))
                        mDataBinding.tvRing.textSize = 16f
                        mDataBinding.tvRing.setTypeface(null, Typeface.NORMAL)
                        // The reverse of position 0: iv_ring becomes INVISIBLE but keeps its
                        // space, and iv_video is made VISIBLE, with the 18f bold and 16f normal
                        // sizes swapped between the two texts.
                        findViewById<ImageView>(com.csxm.happinessrings.R.id.iv_ring)?.visibility = View.INVISIBLE
                        mDataBinding.tvVideo.textSize  = 18f
                        mDataBinding.tvVideo.setTypeface(null, Typeface.BOLD)
                        findViewById<ImageView>(com.csxm.happinessrings.R.id.iv_video)?.visibility = View.VISIBLE

                    } else if (DeviceUtils.isBlueTextStyle()) {
                        mDataBinding.tvRing.setTextColor(parseColorOr("#848587"))
                        mDataBinding.tvVideo.setTextColor(parseColorOr("#2979FF"))
                        TextViewUtils.clearIndicator(mDataBinding.tvRing)
                        TextViewUtils.clearIndicator(mDataBinding.tvVideo)
                    }else if (DeviceUtils.isCyanImageTabStyle()) {
                        TextViewUtils.clearIndicator(mDataBinding.tvRing)
                        TextViewUtils.clearIndicator(mDataBinding.tvVideo)
                        mDataBinding.tvRing.setTextColor(parseColorOr("#FFFFFF"))
                        mDataBinding.tvVideo.setTextColor(parseColorOr("#47FFDC"))
                        mDataBinding.tvRing.textSize = 16f
                        mDataBinding.tvRing.setTypeface(null, Typeface.NORMAL)
                        findViewById<ImageView>(com.csxm.happinessrings.R.id.iv_ring)?.visibility = View.INVISIBLE
                        mDataBinding.tvVideo.textSize = 18f
                        mDataBinding.tvVideo.setTypeface(null, Typeface.BOLD)
                        findViewById<ImageView>(com.csxm.happinessrings.R.id.iv_video)?.visibility = View.VISIBLE
                    }else if (DeviceUtils.isGrayTextStyle()) {
                        mDataBinding.tvVideo.setTextColor(parseColorOr("#333333"))
                        mDataBinding.tvVideo.textSize = 18f
                        TextViewUtils.setBold(mDataBinding.tvVideo)
                        mDataBinding.tvRing.setTextColor(parseColorOr("#7D787F"))
                        mDataBinding.tvRing.textSize = 18f
                        TextViewUtils.setNormal(mDataBinding.tvRing)
                        TextViewUtils.clearIndicator(mDataBinding.tvVideo)
                        TextViewUtils.clearIndicator(mDataBinding.tvRing)
                    }
                    else{
                        // Fallback: colours swap relative to position 0, while the divider set at
                        // the top of this branch stays on tvVideo.
                        mDataBinding.tvRing.setTextColor(parseColorOr("#ff848587"))
                        mDataBinding.tvVideo.setTextColor(parseColorOr("#70DA97"))
                    }
                }

            }
        })

        // Tab taps only change currentItem, and ViewPager2 then reports the change to the callback
        // above, which does the restyling. Tapping the tab that is already current selects no new
        // page, so nothing is restyled.
        mDataBinding.tvRing.setOnClickListener {
            mDataBinding.viewPager.currentItem = 0
        }

        // Index 1 exists only when both fragments were added. In the single-page case tvVideo is
        // GONE, so this listener cannot fire.
        mDataBinding.tvVideo.setOnClickListener {
            mDataBinding.viewPager.currentItem = 1
        }
    }

    /**
     * True for the black-text, emerald-indicator, black-indicator, gray-image-indicator and
     * gray-text styles. Every other style returns false, including purple-tab and light-green,
     * which set dark font through ImmersionBar in initView instead.
     */
    override fun statusBarIsDark(): Boolean {
        return DeviceUtils.isBlackTextStyle()||DeviceUtils.isEmeraldIndicatorStyle()||DeviceUtils.isBlackIndicatorStyle()||DeviceUtils.isGrayImageIndicatorStyle()||DeviceUtils.isGrayTextStyle()
    }

    /**
     * Supplies the toolbar's vStatusBar view for the base class's status-bar handling.
     */
    override fun statusBarView(): View? {
        return mDataBinding.toolbar.vStatusBar
    }

    /**
     * The layout comes from the com.csxm.happinessrings resource class, like the drawables and
     * view ids used above, not from this activity's own package.
     */
    override fun getLayoutId(): Int {
        return com.csxm.happinessrings.R.layout.activity_favorite
    }

    /**
     * Left empty: this screen registers no observers of its own.
     */
    override fun initDataObserver() {

    }

    /**
     * An inner class, so it reads the activity's fragmentList directly; it constructs no fragments
     * itself.
     */
    inner class TabPagerAdapter :
        FragmentStateAdapter(this@FavoriteActivity) {
        /**
         * Returns the instance already stored at this index rather than building a new one.
         * ViewPager2 asks only for positions below getItemCount, so the lookup stays in range.
         */
        override fun createFragment(position: Int): Fragment {

            return fragmentList[position]
        }

        /**
         * Either 1 or 2, matching the pages added in initView.
         */
        override fun getItemCount(): Int {
            return fragmentList.size
        }
    }
}
