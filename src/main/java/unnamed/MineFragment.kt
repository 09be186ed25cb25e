/*
 * Builds a profile screen with an account header, counts of recent, favorite and downloaded items,
 * a two-page pager of ring bill and local ring lists, and a tool panel chosen by DeviceUtils style
 * checks. One style also adds four preview toggles for the phone's default tones. initView runs
 * first: it sets up the status bar, creates the player view model, binds the player service,
 * builds the pager and binds the clicks for the active style. initDataObserver then maps
 * view-model LiveData to the count labels, and onResume refreshes the header and fetches the
 * counts again. EventBus events show or hide the ad container, and lazyLoadData loads the ad only
 * while the fragment is visible.
 */
package unnamed

import android.content.Intent
import android.media.RingtoneManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.obsadex.ringelves.event.AddAdStartFeed
import com.obsadex.ringelves.event.RemoveAdStartFeed
import com.obsadex.ringelves.event.ToHomeFragmentEvent
import com.obsadex.ringelves.ui.classify.SingerWorksActivity
import com.obsadex.ringelves.ui.login.activity.LoginActivity
import com.obsadex.ringelves.ui.mine.activity.AboutActivity
import com.obsadex.ringelves.ui.mine.activity.DownloadRingActivity
import com.obsadex.ringelves.ui.mine.activity.FavoriteActivity
import com.obsadex.ringelves.ui.mine.activity.FeedbackActivity
import com.obsadex.ringelves.ui.mine.activity.LocalityBillActivity
import com.obsadex.ringelves.ui.mine.activity.MyBillActivity
import com.obsadex.ringelves.ui.mytool.LoanActivity
import com.obsadex.ringelves.ui.mine.activity.PersonActivity
import com.obsadex.ringelves.ui.mine.activity.RecentlyRingActivity
import com.obsadex.ringelves.ui.mine.activity.SetActivity
import com.obsadex.ringelves.ui.mine.activity.VipActivity
import com.obsadex.ringelves.ui.play.activity.PlayMusicActivity
import com.obsadex.ringelves.util.RingtonePlayer
import com.bumptech.glide.Glide
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.MMKVUtil
import com.jallenia.tools.activity.AreaConversionActivity
import com.jallenia.tools.activity.BMILibActivity
import com.jallenia.tools.activity.ChemistryFormulaQueryActivity
import com.jallenia.tools.activity.ChineseTraditionColorActivity
import com.jallenia.tools.activity.CurrencyLibActivity
import com.jallenia.tools.activity.DeviceDetailsActivity
import com.jallenia.tools.activity.DurationCalculationActivity
import com.jallenia.tools.activity.FraudGuideActivity
import com.jallenia.tools.activity.GregorianToDataActivity
import com.jallenia.tools.activity.IpActivity
import com.jallenia.tools.activity.JokeActivity
import com.jallenia.tools.activity.MathsFormulaQueryActivity
import com.jallenia.tools.activity.MonetaryUnitActivity
import com.jallenia.tools.activity.PasswordGenerationActivity
import com.jallenia.tools.activity.PhysicsFormulaQueryActivity
import com.jallenia.tools.activity.RandomNumberActivity
import com.jallenia.tools.activity.TodayGasPriceLibActivity
import com.jallenia.tools.activity.TranslateLibActivity
import com.jallenia.tools.activity.UnitConvertActivity
import com.jallenia.tools.activity.VolumeConversionActivity
import com.jallenia.tools.activity.WebUtilLibActivity
import com.jallenia.tools.activity.WorldTimeActivity
import com.jallenia.tools.fragment.CountdownFragment
import com.jallenia.tools.fragment.DataCountFragment
import com.jallenia.tools.fragment.EncouragementFragment
import com.jallenia.tools.fragment.FestivalFragment
import com.jallenia.tools.fragment.TodayHistoryFragment
import com.jallenia.tools.fragment.TrafficRestrictionFragment
import com.jallenia.tools.model.CheckEnum
import com.jallenia.tools.util.clickDelay
import com.csxm.happinessrings.R
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist
import java.util.ArrayList

/**
 * The layout-dependent work is split across overrides of BaseLazyFragment (initView,
 * initDataObserver, lazyLoadData, getLayoutId, regEvent) plus onResume. It uses two view models:
 * mViewModel, typed by the class parameter, for counts and recommendations, and a separately
 * created PlayerViewModel for playback.
 */
class MineFragment: BaseLazyFragment<MineViewModel, ProfileBinding>() {
    companion object {
        /**
         * Takes no arguments and puts nothing in a bundle, so every instance starts in the same
         * state.
         */
        fun newInstance(): MineFragment {
            return MineFragment()
        }

    }

    private lateinit var playerViewModel: PlayerViewModel

    /**
     * Each observer is tied to the fragment as lifecycle owner. It writes straight into a binding
     * TextView, so the labels show whatever the view model last published, converted with
     * toString.
     */
    override fun initDataObserver() {
        mViewModel.recentRingCount.observe(this) {
            mDataBinding.tvRecentNum.text = it.toString()
        }

        // The observed item itself is ignored. Any change of the playing item schedules
        // fetchRecentlyRing half a second later, posted on tvRecentNum, instead of fetching at
        // once.
        playerViewModel.playingMusicItem.observe(this) { playingItem ->
            // 延迟刷新数据
            mDataBinding.tvRecentNum.postDelayed({
                mViewModel.fetchRecentlyRing()
            }, 500)
        }

        mViewModel.centerInfo.observe(this) {
            // The favorite label is the sum of the ring and video collect counts. Each count is
            // parsed separately, and null or non-numeric text counts as 0. For example, "12" and
            // "3" give 15, "12" and "abc" give 12, and a null centerInfo gives 0.
            mDataBinding.tvFavoriteNum.text = ((it?.ringCollectCounts?.toIntOrNull() ?: 0) + (it?.videoCollectCounts?.toIntOrNull() ?: 0)).toString()
        }

        mViewModel.downRingCount.observe(this) {
            mDataBinding.tvDownloadNum.text = it.toString()
        }
    }

    /**
     * Shared by the avatar, nickname and tips clicks. The account state is read at click time, so
     * logging in or out elsewhere changes where the next tap goes without rebinding.
     */
    private fun openPersonOrLogin() {
        if (AccountHolder.isLogin()) {
            startActivity(Intent(requireContext(), PersonActivity::class.java))
        } else {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
        }
    }

    /**
     * Fills the four "current tone" labels and binds the four preview icons as a group where at
     * most one is selected. Every call looks up new Ringtone objects and replaces all four click
     * listeners, so the handlers act only on the tones from the latest call. It is called from
     * bindMenuClicks and again on each resume for the ringtone style.
     */
    private fun initRingtoneStatus() {
        // The three tones come from the system default URIs for ringtone, alarm and notification.
        // The alarm tone is stored as lockTone and feeds the lock label and lock icon.
        val ringtone= RingtoneManager.getRingtone(requireContext(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
        val lockTone = RingtoneManager.getRingtone(requireContext(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))
        val notificationTone = RingtoneManager.getRingtone(requireContext(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

        view?.findViewById<TextView>(R.id.tv_call_current)?.let {
            it.text = ringtone.getTitle(requireContext())
        }
        view?.findViewById<TextView>(R.id.tv_ring_current)?.let{
            it.text = notificationTone.getTitle(requireContext())
        }
        view?.findViewById<TextView>(R.id.tv_lock_current)?.let{
            it.text = lockTone.getTitle(requireContext())
        }
        view?.findViewById<TextView>(R.id.tv_charge_current)?.let {
             // The charge label shows the stored CHARGE_SOURCE_NAME. If the stored value equals
             // the default passed to MMKVUtil.get, which is the case when nothing has been saved,
             // the notification tone's title is shown instead.
             it.text = when (MMKVUtil.get("CHARGE_SOURCE_NAME","未知") == "未知") {
                 true -> notificationTone.getTitle(requireContext())
                 false -> MMKVUtil.get("CHARGE_SOURCE_NAME","未知")
             }
        }

        // Each tap flips the icon's selected state. Turning it on clears the other three icons,
        // pauses the in-app RingtonePlayer, plays the default ringtone and stops the other two
        // system tones. Turning it off only stops the ringtone. A second tap therefore stops what
        // the first one started.
        view?.findViewById<View>(R.id.iv_call_status)?.setOnClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                view?.findViewById<View>(R.id.iv_ring_status)?.isSelected = false
                view?.findViewById<View>(R.id.iv_lock_status)?.isSelected = false
                view?.findViewById<View>(R.id.iv_charge_status)?.isSelected = false
                // The pause comes before play so that a custom charge sound started through
                // RingtonePlayer by the charge icon does not keep playing under the system tone.
                RingtonePlayer.instance.pause()
                ringtone.play()
                notificationTone.stop()
                lockTone.stop()
            } else {
                ringtone.stop()
            }
        }
        // Same pattern as the call icon, but for the notification tone. The label it matches is
        // tv_ring_current, which was filled from notificationTone.
        view?.findViewById<View>(R.id.iv_ring_status)?.setOnClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                view?.findViewById<View>(R.id.iv_call_status)?.isSelected = false
                view?.findViewById<View>(R.id.iv_lock_status)?.isSelected = false
                view?.findViewById<View>(R.id.iv_charge_status)?.isSelected = false
                RingtonePlayer.instance.pause()
                notificationTone.play()
                ringtone.stop()
                lockTone.stop()
            } else {
                notificationTone.stop()
            }
        }

        // Same pattern again, using the alarm-type tone that was loaded into lockTone.
        view?.findViewById<View>(R.id.iv_lock_status)?.setOnClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                view?.findViewById<View>(R.id.iv_call_status)?.isSelected = false
                view?.findViewById<View>(R.id.iv_ring_status)?.isSelected = false
                view?.findViewById<View>(R.id.iv_charge_status)?.isSelected = false
                RingtonePlayer.instance.pause()
                lockTone.play()
                notificationTone.stop()
                ringtone.stop()
            } else {
                lockTone.stop()
            }
        }

        // Unlike the other three icons, turning this one on does not pause RingtonePlayer first.
        // The sound it plays depends on whether a custom charge source name has been saved.
        view?.findViewById<View>(R.id.iv_charge_status)?.setOnClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                view?.findViewById<View>(R.id.iv_call_status)?.isSelected = false
                view?.findViewById<View>(R.id.iv_ring_status)?.isSelected = false
                view?.findViewById<View>(R.id.iv_lock_status)?.isSelected = false

                 // If no name is saved (the stored value equals the default), the notification
                 // tone stands in for the charge sound. Otherwise all three system tones are
                 // stopped and the saved CHARGE_SOURCE_PATH is played through RingtonePlayer.
                 if (MMKVUtil.get("CHARGE_SOURCE_NAME","未知") == "未知") {
                    notificationTone.play()
                    ringtone.stop()
                    lockTone.stop()
                } else {
                     notificationTone.stop()
                     ringtone.stop()
                     lockTone.stop()
                     // The completion lambda is empty, so the icon stays selected after playback
                     // ends until it is tapped again or another icon clears it.
                     RingtonePlayer.instance.play(MMKVUtil.get("CHARGE_SOURCE_PATH","")) { }
                }
            } else {
                if (MMKVUtil.get("CHARGE_SOURCE_NAME","未知") == "未知") {
                    notificationTone.stop()
                } else {
                    RingtonePlayer.instance.pause()
                }
            }

        }
    }

    /**
     * Runs only for the ringtone style. It starts the three recommendation loads, binds the four
     * "change" shortcuts and the three recommendation cards, and then sets up the tone previews.
     */
    private fun bindMenuClicks() {
        // The three loads are started before any click is bound. The item handlers below read
        // dailyRecommend, hotRing and hotSinger only when tapped, so their values may still be null on
        // an early tap.
        mViewModel.fetchDailyRecommend()
        mViewModel.fetchHot()
        mViewModel.fetchHotSinger()

        //切换到首页对应页面
        view?.findViewById<View>(R.id.tv_call_change)?.clickDelay {
            // The call and lock shortcuts post index 0, and the ring and charge shortcuts post 11.
            // Whoever subscribes to ToHomeFragmentEvent decides what those values select.
            EventBus.getDefault().post(ToHomeFragmentEvent(0))
        }
        view?.findViewById<View>(R.id.tv_ring_change)?.clickDelay {
            EventBus.getDefault().post(ToHomeFragmentEvent(11))
        }

        view?.findViewById<View>(R.id.tv_charge_change)?.clickDelay {
            EventBus.getDefault().post(ToHomeFragmentEvent(11))
        }

        view?.findViewById<View>(R.id.tv_lock_change)?.clickDelay {
            EventBus.getDefault().post(ToHomeFragmentEvent(0))
        }

        view?.findViewById<View>(R.id.layout_item_1)?.clickDelay {
            // Builds a one-item playlist from dailyRecommend as it is at tap time. Missing fields
            // become empty strings, and a duration or listen count that is missing or not numeric
            // becomes 0. For example, a duration of "30" sets 30, and "" sets 0.
            val playlistBuilder = Playlist.Builder()
            playlistBuilder.append(
                MusicItem.Builder()
                    .setMusicId(mViewModel.dailyRecommend.value?.id ?: "")
                    .setTitle(mViewModel.dailyRecommend.value?.title ?: "")
                    .setArtist(mViewModel.dailyRecommend.value?.singer ?: "")
                    .setAlbum(mViewModel.dailyRecommend.value?.aword ?: "")
                    .setDuration((mViewModel.dailyRecommend.value?.duration ?: "").toIntOrNull() ?:0)
                    .autoDuration()
                    .setPlayCount((mViewModel.dailyRecommend.value?.listencount ?:"").toIntOrNull() ?:0)
                    .setUri(mViewModel.dailyRecommend.value?.audiourl ?: "")
                    .setIconUri(mViewModel.dailyRecommend.value?.imgurl ?: "")
                    .build()
            )

            // The playlist is handed to the player before PlayMusicActivity starts, so the
            // activity opens with this item already at position 0. The "ID" extra is the
            // recommendation id, which may be null if the load has not finished.
            playerViewModel.setPlaylist(playlistBuilder.build(), 0, true)

            // 创建 Intent 并添加数据
            val intent = Intent(requireContext(), PlayMusicActivity::class.java).apply {
                // 添加要传递的数据
                putExtra("ID", mViewModel.dailyRecommend.value?.id)   // 直接使用可空类型
            }
            // 启动 Activity
            startActivity(intent)
        }

        view?.findViewById<View>(R.id.layout_item_2)?.clickDelay {
            val intent =
                Intent(requireContext(), SingerWorksActivity::class.java)
            // 携带需要的参数
            intent.putExtra("id", mViewModel.hotSinger.value?.id.toString())
            // Calling toString on a nullable value gives the text "null" when hotSinger or its
            // fields are missing. In that case SingerWorksActivity gets the literal string "null"
            // as id and title, not an absent extra.
            intent.putExtra("title", mViewModel.hotSinger.value?.name.toString())
            startActivity(intent)
        }

        // Same steps as the daily recommendation card, but reading hotRing: it builds a one-item
        // playlist, sets it at position 0 and opens PlayMusicActivity with the ring id.
        view?.findViewById<View>(R.id.layout_item_3)?.clickDelay {
            val playlistBuilder = Playlist.Builder()
            playlistBuilder.append(
                MusicItem.Builder()
                    .setMusicId(mViewModel.hotRing.value?.id?:"")
                    .setTitle(mViewModel.hotRing.value?.title?:"")
                    .setArtist(mViewModel.hotRing.value?.singer?:"")
                    .setAlbum(mViewModel.hotRing.value?.aword?:"")
                    .setDuration((mViewModel.hotRing.value?.duration?:"").toIntOrNull()?:0)
                    .autoDuration()
                    .setPlayCount((mViewModel.hotRing.value?.listencount?:"").toIntOrNull()?:0)
                    .setUri(mViewModel.hotRing.value?.audiourl?:"")
                    .setIconUri(mViewModel.hotRing.value?.imgurl?:"")
                    .build()
            )
            playerViewModel.setPlaylist(playlistBuilder.build(), 0, true)

            // 创建 Intent 并添加数据
            val intent = Intent(requireContext(), PlayMusicActivity::class.java).apply {
                // 添加要传递的数据
                putExtra("ID", mViewModel.hotRing.value?.id)   // 直接使用可空类型
            }
            // 启动 Activity
            startActivity(intent)

        }

        // The tone previews are set up last, after the recommendation loads have started and the
        // shortcut clicks are bound.
        initRingtoneStatus()
    }

    /**
     * Sets the status bar, creates the player view model and binds the service, builds the two-tab
     * pager and its page callback, and binds the common header clicks. It then picks a single
     * style branch in the else-if chain, which adds that style's embedded tool fragment and
     * shortcut clicks.
     */
    override fun initView() {
        //按样式设置状态栏
        if(
            DeviceUtils.isCountdownStyle()||
            DeviceUtils.isDataCountStyle()||
            DeviceUtils.isFestivalStyle()||
            DeviceUtils.isJokeStyle()||
            DeviceUtils.isTrafficStyle()||
            DeviceUtils.isFeedbackStyle()){
            // A feedback style matches this first condition, so it gets dark status-bar font. It
            // never reaches the second check, which also lists isFeedbackStyle. Any style not
            // listed in either branch gets the transparent bar with clTitle padded as the title
            // bar.
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        }else if (
            DeviceUtils.isEncouragementStyle()||
            DeviceUtils.isDurationStyle()||
            DeviceUtils.isMyRingStyle()||
            DeviceUtils.isFeedbackStyle()
            ) {
            ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init()
        } else {
            //指定要应用 Padding 的视图
            ImmersionBar.with(this)
                .transparentStatusBar() // 透明状态栏
                .statusBarDarkFont(true) // 状态栏深色字体
                .titleBar(mDataBinding.clTitle)    // 指定要应用 Padding 的视图
                .init()
        }

        // Scoped to this fragment, so the fragment and its player service binding share one
        // PlayerViewModel instance for as long as the fragment lives.
        playerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)

        // Binding happens before any card click can call setPlaylist, because the clicks are only
        // wired later in this method.
        PlayerStarter.bindPlayerService(
            requireContext(),
            playerViewModel
        )

        mDataBinding.ivAvatar.setOnClickListener {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
        }

        mDataBinding.clVip.setOnClickListener {
            if (AccountHolder.isLogin()) {
                startActivity(Intent(requireContext(), VipActivity::class.java))
            } else {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            }
        }

        // tabViews and fragments must stay index-aligned. Index 0 is the ring bill tab and page,
        // and index 1 is the local ring tab and page. Both the page callback and the tab clicks
        // rely on the same index meaning the same page.
        tabViews.add(mDataBinding.tvRingBill)
        tabViews.add(mDataBinding.tvLocalRing)

        //首个以及第二个
        fragments.add(MyRingBillFragment())
        fragments.add(LocalRingFragment())


        // The current-ring label is hidden for every style.
        mDataBinding.tvCurrentRing.gone()
        // The adapter is created only after fragments has both pages, because getItemCount reads
        // the list size when the pager asks for it.
        pagerAdapter = MinePagerAdapter()
        mDataBinding.vp2.adapter = pagerAdapter
        mDataBinding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // currentPosition is updated first, because btAdd reads it to decide whether the bill
            // page's edit action applies. The rest of the callback restyles every tab and toggles
            // the header controls for the new page.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position

                // Maps tab 0 to iv_ring_bill and tab 1 to iv_local_ring. Any other index returns
                // from this local function without changing anything. A missing view is skipped
                // through the safe call.
                fun showTabIcon(index: Int, selected: Boolean) {
                    val iconId = when (index) {
                        0 -> R.id.iv_ring_bill
                        1 -> R.id.iv_local_ring
                        else -> return
                    }
                    view?.findViewById<ImageView>(iconId)?.let {
                        if (selected)
                            it.visible()
                        else
                            it.invisible()
                    }
                }

                // 文字和字体大小
                val selectedColorStr = when {
                    // The first matching style wins in each of these when blocks. For example,
                    // history style selects "#FFFFFF" text at 14f, and the other tabs get
                    // "#01CC33" at 12f. An unlisted style uses "#000000" for both states, with
                    // sizes of 16f and 13f.
                    DeviceUtils.isCountdownStyle() -> "#333333"
                    DeviceUtils.isFestivalStyle() -> "#39DD9E"
                    DeviceUtils.isHistoryStyle() -> "#FFFFFF"
                    DeviceUtils.isEncouragementStyle() -> "#2752FA"
                    DeviceUtils.isFeedbackStyle() -> "#333333"
                    DeviceUtils.isDurationStyle() -> "#FFFFFF"
                    else -> "#000000"
                }
                val selectedColorInt = selectedColorStr.toColor()


                val normalColorStr = when {
                    DeviceUtils.isCountdownStyle() -> "#999999"
                    DeviceUtils.isDataCountStyle() -> "#A8A9AA"
                    DeviceUtils.isJokeStyle() -> "#B4B4B4"
                    DeviceUtils.isHistoryStyle() -> "#01CC33"
                    DeviceUtils.isTrafficStyle() -> "#999999"
                    DeviceUtils.isEncouragementStyle() -> "#FFFFFF"
                    DeviceUtils.isFeedbackStyle() -> "#666666"
                    DeviceUtils.isDurationStyle() -> "#B7B7B7"
                    else -> "#000000"
                }

                val normalColorInt = normalColorStr.toColor()

                val selectedTextSize = when {
                    DeviceUtils.isHistoryStyle() -> 14f
                    DeviceUtils.isFestivalStyle() || DeviceUtils.isTrafficStyle() -> 15f
                    else -> 16f
                }

                val normalTextSize = when {
                    DeviceUtils.isFestivalStyle() ->15f
                    DeviceUtils.isJokeStyle() -> 16f
                    DeviceUtils.isHistoryStyle() -> 12f
                    DeviceUtils.isTrafficStyle() -> 14f
                    DeviceUtils.isFeedbackStyle() -> 16f
                    else -> 13f
                }

                // Tab 文字处理
                tabViews.forEachIndexed { i, title ->
                    if (position == i) {
                        // The selected tab gets the selected color, size and bold. Styles that
                        // mark tabs with an icon show it, and data count style also clears its
                        // padding. History and ringtone styles use the view's selected state
                        // instead, so their drawables can react to it.
                        title.setTextColor(selectedColorInt)
                        title.textSize = selectedTextSize
                        title.setBold()


                        when {
                            DeviceUtils.isDataCountStyle() ||DeviceUtils.isFestivalStyle() || DeviceUtils.isJokeStyle() ->{
                                if (DeviceUtils.isDataCountStyle() ) {
                                    title.setPadding(0, 0, 0, 0)
                                }
                                // 选中展示 ImageView
                                showTabIcon(i, true)
                            }

                            DeviceUtils.isHistoryStyle() ->{
                                title.isSelected = true
                            }
                            DeviceUtils.isRingtoneStyle()->{
                                title.isSelected = true
                            }
                        }
                    } else {
                        title.setTextColor(normalColorInt)
                        title.textSize = normalTextSize
                        title.setNormal()

                        when {
                            DeviceUtils.isDataCountStyle() -> {
                                // The 2 is passed through DensityUtil.dp2px because setPadding
                                // takes pixels. Removing this padding on the selected tab and
                                // restoring it on the others keeps the two data-count tabs
                                // visually offset from each other.
                                title.setPadding(0, 0, 0, DensityUtil.dp2px(2)) // 单位是 px，需要转换
                                showTabIcon(i, false)
                            }
                            DeviceUtils.isFestivalStyle() || DeviceUtils.isJokeStyle() -> {
                                showTabIcon(i, false)
                            }
                            DeviceUtils.isHistoryStyle() -> {
                                title.isSelected = false
                            }
                            DeviceUtils.isRingtoneStyle()->{
                                title.isSelected = false
                            }
                        }
                    }

                    if (position == 0) {
                        // Only page 0 shows the bill title and the add button's parent. The menu
                        // button is hidden on every page. The cast requires btAdd to sit inside a
                        // View parent.
                        view?.findViewById<View>(R.id.tvBillTitle)?.visibility = View.VISIBLE
                        (mDataBinding.btAdd.parent as View).visibility = View.VISIBLE
                        mDataBinding.btMenu.visibility = View.GONE
                        // In loan style, the two tab backgrounds swap so that only the one for the
                        // current page shows. These ids are looked up without a null check, so a
                        // loan layout must contain both iv_tab_bg1 and iv_tab_bg2.
                        if(DeviceUtils.isLoanStyle()) {
                            mDataBinding.root.findViewById<View>(R.id.iv_tab_bg1).visibility = View.VISIBLE
                            mDataBinding.root.findViewById<View>(R.id.iv_tab_bg2).visibility = View.GONE
                        }


                    } else if (position == 1) {
                        view?.findViewById<View>(R.id.tvBillTitle)?.visibility = View.GONE
                        (mDataBinding.btAdd.parent as View).visibility = View.GONE
                        mDataBinding.btMenu.visibility = View.GONE
                        if(DeviceUtils.isLoanStyle()) {
                            mDataBinding.root.findViewById<View>(R.id.iv_tab_bg1).visibility = View.GONE
                            mDataBinding.root.findViewById<View>(R.id.iv_tab_bg2).visibility = View.VISIBLE
                        }


                    }else if (position == 2) {
                        view?.findViewById<View>(R.id.tvBillTitle)?.visibility = View.GONE
                        (mDataBinding.btAdd.parent as View).visibility = View.GONE
                        mDataBinding.btMenu.visibility = View.GONE
                    }
                }
            }
        })


        // A tap only changes the pager's current item. All restyling then happens in
        // onPageSelected, so tab taps and swipes go through the same code path.
        tabViews.forEachIndexed { index, view ->
            view.setOnClickListener {
                mDataBinding.vp2.currentItem = index
            }
        }


        mDataBinding.btAdd.setOnClickListener {

            // The edit action fires only while the bill page is showing and slot 0 really holds a
            // MyRingBillFragment. On any other page, a tap does nothing.
            if (currentPosition == 0) {
                if (fragments[0] is MyRingBillFragment) {
                    (fragments[0] as MyRingBillFragment).onEditClick()
                }
            }
        }

        //设置
        mDataBinding.btSetting.setOnClickListener {
            startActivity(Intent(requireContext(), SetActivity::class.java))
        }

        //点击无操作
        mDataBinding.btMenu.setOnClickListener {

        }

        // These three header views share openPersonOrLogin: a logged-in user goes to
        // PersonActivity, and everyone else goes to LoginActivity.
        mDataBinding.ivAvatar.setOnClickListener {
            openPersonOrLogin()
        }

        mDataBinding.llNickName.setOnClickListener {
            openPersonOrLogin()
        }

        mDataBinding.tvTips.setOnClickListener {
            openPersonOrLogin()
        }

        //最近播放
        mDataBinding.llRecent.setOnClickListener {
            startActivity(Intent(requireContext(), RecentlyRingActivity::class.java))
        }

        //收藏
        mDataBinding.llFavorite.setOnClickListener {
            startActivity(Intent(requireContext(), FavoriteActivity::class.java))
        }

        mDataBinding.llDownload.setOnClickListener {
            startActivity(Intent(requireContext(), DownloadRingActivity::class.java))
        }

        // Only the first matching style runs. Each branch expects its own view ids in the inflated
        // layout, and most look them up with view?.findViewById, so a missing view just leaves
        // that click unbound.
        if (DeviceUtils.isCountdownStyle()){
            // The countdown, data count, festival, device info, traffic, encouragement, myRing and
            // feedback styles all put their embedded fragment into the same flCountdown container.
            // replace swaps out whatever fragment was there before.
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.flCountdown,
                    CountdownFragment.newInstance()
                )
                .commit()

            //中英文转换
            view?.findViewById<View>(R.id.ivMineFjzh)?.setOnClickListener{
                TranslateLibActivity.startActivity(requireContext(), R.layout.activity_translate, isFromActivity = true)

            }
            //温度转换
            view?.findViewById<View>(R.id.ivMineWdzh)?.setOnClickListener{
                UnitConvertActivity.startTemperature(requireContext(),R.layout.activity_unit_temperature_convert, isFromActivity = true)

            }

            //长度转换
            view?.findViewById<View>(R.id.ivMineCdzh)?.setOnClickListener{
                UnitConvertActivity.startLength(requireContext(), R.layout.activity_unit_length_convert, isFromActivity = true)
            }

            //去关于我们页面
            view?.findViewById<View>(R.id.rl_about)?.clickDelay {
                val intent =
                    Intent(requireContext(), AboutActivity::class.java)
                startActivity(intent)
            }
        }else if (DeviceUtils.isRingtoneStyle()){
            bindMenuClicks()
        } else if (DeviceUtils.isLoanStyle()) {
            // Unlike most branches, these lookups have no null check. The loan layout must contain
            // tv_mortgage, tv_conversion, today_gas, but_my_bell and but_locality_bell, or setting
            // the listener fails at runtime.
            mDataBinding.root.findViewById<View>(R.id.tv_mortgage).setOnClickListener {
                startActivity(Intent(requireContext(), LoanActivity::class.java))
            }
            mDataBinding.root.findViewById<View>(R.id.tv_conversion).setOnClickListener {
                CurrencyLibActivity.startActivity(requireContext(), R.layout.activity_currency)
            }
            mDataBinding.root.findViewById<View>(R.id.today_gas).setOnClickListener {
                TodayGasPriceLibActivity.startActivity(requireContext(), isFromActivity = true)
            }
            mDataBinding.root.findViewById<View>(R.id.but_my_bell).clickDelay {
                MyBillActivity.start(requireActivity())
            }
            mDataBinding.root.findViewById<View>(R.id.but_locality_bell).clickDelay {
                LocalityBillActivity.start(requireActivity())
            }
        }else if (DeviceUtils.isDataCountStyle()){
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.flCountdown,
                    DataCountFragment.newInstance(null)
                )
                .commit()

            //面积转换
            view?.findViewById<View>(R.id.ivMineCdzh)?.setOnClickListener{
                // The ivMineCdzh and ivMineWdzh ids are reused across styles, and each style
                // attaches a different tool to them. Here they open area and volume conversion.
                AreaConversionActivity.startActivity(requireContext(), null, 0)
            }
            //体积转换
            view?.findViewById<View>(R.id.ivMineWdzh)?.setOnClickListener{
                VolumeConversionActivity.startActivity(requireContext(), null, 0)
            }
        }else if (DeviceUtils.isFormulaStyle()){
            // In formula style, flCountdown is a clickable entry that opens world time, not a
            // container for an embedded fragment.
            view?.findViewById<View>(R.id.flCountdown)?.setOnClickListener{
                WorldTimeActivity.startActivity(requireContext(), null)

            }
            view?.findViewById<View>(R.id.ivMineCdzh)?.setOnClickListener{
                ChemistryFormulaQueryActivity.startActivity(requireContext(), null,0, true)
            }
            //数学公式
            view?.findViewById<View>(R.id.ivMineWdzh)?.setOnClickListener{
                MathsFormulaQueryActivity.startActivity(requireContext(), isFromActivity = true)
            }
        }else if (DeviceUtils.isFestivalStyle()){
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.flCountdown,
                    FestivalFragment.newInstance()
                )
                .commit()

            //网页工具
            view?.findViewById<View>(R.id.ivMineCdzh)?.setOnClickListener{
                WebUtilLibActivity.startActivity(requireContext(), 4, isFromActivity = true)
            }
            view?.findViewById<View>(R.id.ivMineWdzh)?.setOnClickListener{
                WebUtilLibActivity.startActivity(requireContext(), 1, isFromActivity = true)
            }
        }else if (DeviceUtils.isHistoryStyle()){

            //随机数
            view?.findViewById<View>(R.id.ll_random_number)?.setOnClickListener{
                RandomNumberActivity.startActivity(requireContext(), null)
            }
            //日历
            view?.findViewById<View>(R.id.ll_calendar)?.setOnClickListener{
                GregorianToDataActivity.startActivity(requireContext(), null, true)
            }

            // 添加今日历史Fragment
            childFragmentManager
                .beginTransaction()
                .replace(
                    com.jallenia.base.R.id.ll_history,
                    TodayHistoryFragment.newInstance(
                        null,
                        R.layout.item_history_today_ringelves1_layout
                    )
                )
                .commit()
        }else if (DeviceUtils.isJokeStyle()){
            //笑话
            view?.findViewById<View>(R.id.ivMineCdzh)?.setOnClickListener{
                JokeActivity.startActivity(requireContext(), null, 0, true)
            }
            //今日油价
            view?.findViewById<View>(R.id.ivMineJryj)?.setOnClickListener{
                TodayGasPriceLibActivity.startActivity(requireContext(), isFromActivity = true)
            }
            view?.findViewById<View>(R.id.ivMineWdzh)?.setOnClickListener{
                MonetaryUnitActivity.startActivity(requireContext(), null, 0, true)
            }
        }else if (DeviceUtils.isDeviceInfoStyle()){
            // The device info style embeds the same FestivalFragment as the festival style, then
            // binds its own three tool entries.
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.flCountdown,
                    FestivalFragment.newInstance()
                )
                .commit()
            view?.findViewById<View>(R.id.tv_device_info)?.setOnClickListener {
                DeviceDetailsActivity.startActivity(requireContext(), "设备信息", 0)
            }
            view?.findViewById<View>(R.id.tv_char_produce)?.setOnClickListener {
                PasswordGenerationActivity.startActivity(requireContext(), null)
            }
            view?.findViewById<View>(R.id.tv_tradition_color)?.setOnClickListener {
                ChineseTraditionColorActivity.startActivity(requireContext(), null)
            }
        } else if (DeviceUtils.isTrafficStyle()) {
            // 添加车辆限行Fragment
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.flCountdown,
                    TrafficRestrictionFragment.newInstance(
                        "车辆限行",
                        null
                    )
                )
                .commit()

            //BMI
            view?.findViewById<View>(R.id.ivMineCdzh)?.setOnClickListener{
                BMILibActivity.startActivity(requireContext(), null, isFromActivity = true)
            }
            //IP查询
            view?.findViewById<View>(R.id.ivMineJryj)?.setOnClickListener{
                IpActivity.startActivity(requireContext(), CheckEnum.PHONE, isFromActivity = true)
            }
        } else if (DeviceUtils.isEncouragementStyle()) {
            // 添加勉励金句Fragment
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.flCountdown,
                    EncouragementFragment.newInstance(null)
                )
                .commit()

            //防诈指南
            view?.findViewById<View>(R.id.ll_yfzp)?.setOnClickListener{
                FraudGuideActivity.startActivity(requireContext(), null, true)
            }
            //物理公式
            view?.findViewById<View>(R.id.ll_wlgs)?.setOnClickListener{
                PhysicsFormulaQueryActivity.startActivity(requireContext(), null, 0, true)
            }
        } else if (DeviceUtils.isMyRingStyle()) {
            view?.findViewById<View>(R.id.tv_my_ring)?.let {
                it.clickDelay {
                    startActivity(Intent(requireContext(), MyBillActivity::class.java))
                }
            }

            //数据统计
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.flCountdown,
                    DataCountFragment.newInstance(null)
                )
                .commit()


        } else if (DeviceUtils.isFeedbackStyle()) {
            // Feedback style embeds the countdown fragment. Its rl_about and rl_feedback entries
            // are looked up without a null check, so both must exist in that layout.
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.flCountdown,
                    CountdownFragment.newInstance()
                )
                .commit()

            //去关于我们页面
            mDataBinding.root.findViewById<View>(R.id.rl_about).clickDelay {
                val intent =
                    Intent(requireContext(), AboutActivity::class.java)
                startActivity(intent)
            }

            //去意见反馈页面
            mDataBinding.root.findViewById<View>(R.id.rl_feedback).clickDelay {
                val intent =
                    Intent(requireContext(), FeedbackActivity::class.java)
                startActivity(intent)
            }
        } else if (DeviceUtils.isDurationStyle()) {
            //时长计算
            view?.findViewById<View>(R.id.ll_smsc)?.setOnClickListener{
                DurationCalculationActivity.startActivity(requireContext(), null)

            }
            //货币单位
            view?.findViewById<View>(R.id.ll_chinese_change)?.setOnClickListener{
                MonetaryUnitActivity.startActivity(requireContext(), null, 0)
            }
        }
    }


    /**
     * An inner class, so it reads the fragment's own fragments list. It returns the stored
     * instances instead of creating new ones, and the page count is the list size, which is 2
     * after initView.
     */
    inner class MinePagerAdapter: FragmentStateAdapter(this) {
        override fun createFragment(position: Int): Fragment {
            // Position indexes straight into fragments, so the pager can only ask for positions
            // that exist in the list.
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }

    }



    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * The ad is requested only while the fragment is visible. If it is not visible when this runs,
     * no ad is loaded on this call.
     */
    override fun lazyLoadData() {
        if (isFragmentVisible()) {
            //展示广告
            adStartFeed(mDataBinding.adFl)
        }
    }

    /**
     * Both handlers share a name and are told apart by their event parameter type. EventBus calls
     * each one on the main thread, which allows them to touch views. This one records the
     * removed-ad flag and hides the container.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed){
        ProjectConfig.setRemoveAdFeed(true)
        //隐藏广告容器
        mDataBinding.adFl.gone()
    }
    /**
     * Receiving AddAdStartFeed clears the flag, shows the container again and requests a new ad.
     * Unlike lazyLoadData, it does not check whether the fragment is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: AddAdStartFeed){
        ProjectConfig.setRemoveAdFeed(false)
        //显示广告容器
        mDataBinding.adFl.visible()

        //展示广告
        adStartFeed(mDataBinding.adFl)
    }

    /**
     * Declared below the methods, but Kotlin runs property initializers during construction, so
     * these lists already exist when initView fills them. fragments and tabViews share indexes.
     */
    private val fragments: MutableList<Fragment> = ArrayList() //页面集合
    private var pagerAdapter: MinePagerAdapter? = null
    private val tabViews: MutableList<TextView> = ArrayList()
    /**
     * Starts at 0 to match the pager's first page. Only onPageSelected changes it, and only btAdd
     * reads it.
     */
    private var currentPosition = 0


    /**
     * Runs on every return to this screen, so account changes made in the login or person screens
     * appear without rebuilding the view.
     */
    override fun onResume() {
        super.onResume()

        // The tips text depends on login state, but the nickname is read from AccountHolder in
        // both cases.
        if (AccountHolder.isLogin()) {
            mDataBinding.tvTips.text = "已开启云端收藏铃声"
            mDataBinding.ivNickName.text = AccountHolder.nickname()
        } else {
            mDataBinding.tvTips.text = "登录开启云端收藏铃声"
            mDataBinding.ivNickName.text = AccountHolder.nickname()
        }

        // 页面恢复时重新读取铃声状态
        if (
            DeviceUtils.isRingtoneStyle()
        ) {
            // For the ringtone style, the tone labels and preview listeners are rebuilt, so a
            // default tone changed in system settings shows up here.
            initRingtoneStatus()
        }

        // The app logo is shown while the avatar loads and again if loading fails.
        Glide.with(mDataBinding.ivAvatar)
            .load(AccountHolder.avatarUrl())
            .centerCrop()
            .error(R.drawable.icon_app_logo) //异常显示默认图
            .placeholder(R.drawable.icon_app_logo) //设置正在加载时的默认显示
            .into(mDataBinding.ivAvatar)

        // The level label is always set to the fixed text "lv1".
        mDataBinding.tvLv.text = "lv1"
        // The three fetches run again on each resume. Their results reach the labels only through
        // whatever the observers set up in initDataObserver receive.
        mViewModel.fetchDownRingCount()
        mViewModel.fetchRecentlyRing()
        mViewModel.fetchInfo()
    }
}
