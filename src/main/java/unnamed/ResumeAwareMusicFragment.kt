/*
 * Shows the now-playing screen of a music player and wires its buttons to favorites, download,
 * share, ringtone setup and a second lyrics panel. Playback changes reach it through the
 * fragment-scoped PlayerViewModel's LiveData, and onMusicChanged copies each item into the
 * activity-scoped MusicPlayViewModel. Later clicks read the current track from that
 * activity-scoped model. The settings and share buttons can start a rewarded video, then poll
 * every 200 ms on a view's handler until showAdDialog clears waitingForReward. The isResumed flag,
 * kept by onPause and onResume, holds that dialog back while the fragment is paused, so polling
 * goes on until it resumes.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.allen.library.shape.ShapeButton
import com.obsadex.ringelves.db.table.RingHistoryEntity
import com.obsadex.ringelves.receiver.ChargeSoundManager
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.obsadex.ringelves.util.BlurTransformation
import com.obsadex.ringelves.util.ChannelUtils
import com.obsadex.ringelves.util.DialogHelper
import com.obsadex.ringelves.util.RingDownLoadUtil
import com.obsadex.ringelves.util.SetRingtoneUtil
import com.obsadex.ringelves.util.WXWrapper
import com.obsadex.ringelves.util.setOnClickDelayListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.csxm.happinessrings.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.AdBaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LogUtil
import com.google.gson.Gson
import com.gyf.immersionbar.ktx.immersionBar
import kotlinx.coroutines.launch
import snow.player.audio.MusicItem

class ResumeAwareMusicFragment : AdBaseLazyFragment<BaseViewModel<*>, FragmentMusicBinding>() {
    /**
     * Set true when a rewarded video is started from settings or share. Cleared by showAdDialog
     * only once the fragment is resumed, and that is what ends the polling loops.
     */
    private var waitingForReward = false
    /**
     * Starts true, so a poll that runs before the first onPause can show the dialog at once.
     */
    private var isResumed: Boolean = true
    /**
     * Scoped to this fragment, so each instance gets its own player binding and reward state.
     */
    private val localViewModel: PlayerViewModel by lazy { ViewModelProvider(this)[PlayerViewModel::class.java] }
    /**
     * Scoped to the host activity, so any other fragment that asks the same activity's provider
     * sees the same current track and collect status.
     */
    private val activityViewModel: MusicPlayViewModel by lazy {
        ViewModelProvider(requireActivity())[MusicPlayViewModel::class.java]
    }

    /**
     * The polling starts only when startRewardVideoAD invokes the callback, not on the click
     * itself.
     */
    private fun onSettingClick(view: View) {
        waitingForReward = true
        localViewModel.prepareRewardVideo()
        startRewardVideoAD(callback = { scheduleSettingLoop() })
    }

    /**
     * The second favorite icon exists only in the favorite-ad layout, and findViewById returns
     * null when it is absent, so that update is skipped.
     */
    private fun onFavoriteChanged(isCollected: Boolean) {
        mDataBinding.ivFavorite.setImageResource(
            if (isCollected) R.drawable.icon_favorite else R.drawable.icon_favorite_default
        )
        if (DeviceUtils.isFavoriteAdEnabled()) {
            mDataBinding.root.findViewById<ImageView>(R.id.ivFavorite2)?.setImageResource(
                if (isCollected) R.drawable.icon_favorite else R.drawable.icon_favorite_default
            )
        }
    }

    /**
     * A null item still runs the view block, so cover, background and text are cleared to empty
     * and no history is saved. For example, with album "Pop" and title "Rain" in compact mode,
     * tvTitle shows "Pop(Rain)". With an empty title it shows just "Pop".
     */
    private fun onMusicChanged(currentMusic: MusicItem?) {
        // History and the shared model are updated only for a non-null item, and getRingInfo runs
        // after ringId is set.
        currentMusic?.let { music ->
            saveHistoryIfValid(music)
            LogUtil.d("zfj", "当前播放的音乐:${Gson().toJson(music)}")
            activityViewModel.ringId = music.musicId
            activityViewModel.updateCurrentMusic(music)
            activityViewModel.getRingInfo()
        }
        mDataBinding.run {
            Glide.with(requireContext()).load(currentMusic?.iconUri ?: "")
                .error(R.drawable.icon_app_logo)
                .into(
                    ivCover
                )
            Glide.with(requireContext()).load(currentMusic?.iconUri ?: "")
                .into(
                    ivBackground
                )
            Glide.with(requireContext()).load(currentMusic?.iconUri ?: "")
                .into(
                    ivBackground2
                )
            tvArtist.text = currentMusic?.artist ?: ""
            tvTitle.text = currentMusic?.title ?: ""
            tvAlbum.text = currentMusic?.album ?: ""

            // 歌词模式 2
            tvArtist2.text = currentMusic?.artist ?: ""
            tvTitle2.text = currentMusic?.title ?: ""
            tvLyrics2.text = currentMusic?.album ?: ""
            // Compact mode overwrites the titles set just above, folding the album and a bracketed
            // title into one line.
            if (DeviceUtils.isCompactMode()) {
                var title = currentMusic?.title ?: ""
                title = if (TextUtils.isEmpty(title)) "" else "($title)"
                tvTitle.text = "${currentMusic?.album ?: ""}$title"
                tvAlbum.isVisible = false

                // 歌词模式 2
                tvTitle2.text = "${currentMusic?.album ?: ""}$title"
                tvLyrics2.text = currentMusic?.album ?: ""

            }

            // The blurred image goes to llMusicBg as a background drawable rather than into an
            // ImageView. It is looked up through view, so nothing is set if the view is gone when
            // loading finishes.
            if (DeviceUtils.isAltLayout()) {
                // 背景图
                Glide.with(requireContext())
                    .load(currentMusic?.iconUri)
                    .error(R.drawable.icon_app_logo) // 加载失败显示默认图
                    .apply(
                        RequestOptions.bitmapTransform(BlurTransformation(requireContext(), 150, 1)) // 强力模糊
                    )
                    .into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // 直接把加载结果设为背景
                            view?.findViewById<View>(R.id.llMusicBg)?.background = resource
                        }
                    })
            }
        }
    }

    /**
     * Posted on btnSetting, so no loop is scheduled when the current layout has no such button.
     */
    private fun scheduleSettingLoop() {
        LogUtil.d("zfj", "-------loop-----------")
        mDataBinding.root.findViewById<View>(R.id.btnSetting)?.postDelayed({
            tickSettingLoop()
        }, 200)
    }

    /**
     * Trace: the flag is true and the fragment is paused, so showAdDialog returns early and the
     * loop reposts every 200 ms. After onResume the next tick shows the dialog and clears the
     * flag, and the tick after that stops.
     */
    private fun tickSettingLoop() {
        if (waitingForReward) {
            showAdDialog()
            scheduleSettingLoop()   // 继续下一拍
        }
    }

    /**
     * The flag is cleared even when there is no current music, so the loop then stops without a
     * dialog.
     */
    private fun showAdDialog() {
        if (!isResumed) return
        activityViewModel.currentMusic?.let { music ->
            val listener = object : ChoiceDialogFragment.ChoiceListener {
                // Type 4 goes to the charge-sound setter, and any other type is passed through to
                // SetRingtoneUtil.setRingtone as the ringtone type.
                override fun onChoiceSelected(type: Int) {
                    // 类型 4 走充电提示音设置
                    if (type == 4) {
                        ChargeSoundManager.setChargeRing(
                            music.uri,
                            music.title,
                            music.musicId,
                            requireActivity() as AdBaseActivity<*, *>,
                            false
                        )
                    } else {
                        SetRingtoneUtil.setRingtone(
                            type,
                            music.title,
                            music.musicId,
                            music.uri,
                            requireActivity() as AdBaseActivity<*, *>,
                            false
                        )
                    }
                }

                // Closing the dialog tells the player model to drop the reward state set by
                // prepareRewardVideo.
                override fun dismiss() {
                    localViewModel.cancelRewardVideo()
                }
            }
            ChoiceDialogFragment(listener)
                .show(childFragmentManager, ChoiceDialogFragment::class.java.simpleName)
        }
        waitingForReward = false
    }

    /**
     * Same loop as the settings one, but posted on ivShare. Both loops share waitingForReward and
     * showAdDialog, so a share reward also opens the ringtone choice dialog.
     */
    private fun scheduleShareLoop() {
        LogUtil.d("zfj", "-------loop-----------")
        mDataBinding.ivShare.postDelayed({
            tickShareLoop()
        }, 200)
    }

    private fun tickShareLoop() {
        if (waitingForReward) {
            showAdDialog()
            scheduleShareLoop()   // 继续下一拍
        }
    }

    /** musicId 非空时保存播放历史，并打印全部历史 */
    private fun saveHistoryIfValid(currentMusic: MusicItem) {
        if (currentMusic.musicId.isEmpty()) return
        // Launched in lifecycleScope, so the insert and the query are cancelled if the fragment's
        // lifecycle is destroyed first.
        lifecycleScope.launch {

            // Every MusicItem field the history table keeps is copied here, including duration and
            // playCount.
            val entity = RingHistoryEntity(
                musicId = currentMusic.musicId,
                title = currentMusic.title,
                artist = currentMusic.artist,
                album = currentMusic.album,
                uri = currentMusic.uri,
                iconUri = currentMusic.iconUri,
                duration = currentMusic.duration,
                playCount = currentMusic.playCount
            )
            // Insert runs before queryAll in the same coroutine, so the logged list already holds
            // this entry.
            RingHistoryRepository.insert(entity)
            // 取出全部历史并打印
            val all = RingHistoryRepository.queryAll()
            LogUtil.d("zfj", "保存的历史记录：${Gson().toJson(all)}")
        }
    }

    override fun initVar() {
        super.initVar()
        // 直接把 PlayerViewModel 传进去即可
        PlayerStarter.bindPlayerService(requireContext(), localViewModel)
    }

    /**
     * Observers are tied to the fragment lifecycle, so updates arrive only while it is at least
     * started.
     */
    override fun initDataObserver() {
        // 可观察的 LiveData
        localViewModel.playingMusicItem.observe(this) { musicItem ->
            onMusicChanged(musicItem)
        }
        activityViewModel.collectStatus.observe(this) {
            onFavoriteChanged(it)
        }
    }

    override fun lazyLoadData() {

    }

    /**
     * Several controls are looked up by id rather than through the binding because they exist only
     * in some layouts, and a missing one turns the call into a no-op.
     */
    override fun initView() {
        // invisible keeps the space of the icon and its word, unlike gone; the click listener
        // below is still attached.
        if (ChannelUtils.isSpecialChannel()){
            (view?.findViewById<ImageView>(R.id.ivCrbt)?.parent as? View)?.invisible()
        }
        view?.findViewById<ImageView>(R.id.ivCrbt)
            ?.setOnClickDelayListener {
                DialogHelper.showRingIdDialog(
                    requireActivity(),
                    activityViewModel.currentMusic?.musicId ?: ""
                )
            }
        mDataBinding.let {
            it.ivFavorite.setOnClickDelayListener {
                activityViewModel.collectRing()
            }

            // btnSetting and ivFavorite2 get listeners only in the favorite-ad layout, so
            // elsewhere the settings button has no handler from this fragment.
            if (DeviceUtils.isFavoriteAdEnabled()) {
                it.root.findViewById<ImageView>(R.id.ivFavorite2)?.setOnClickDelayListener {
                    activityViewModel.collectRing()
                }
                it.root.findViewById<View>(R.id.btnSetting)?.apply {
                    setOnClickListener { view ->
                        onSettingClick(view)
                    }
                }
            }
            it.ivDownloadAd.visible()
            it.ivMore.setOnClickDelayListener {
                // 显示播放模式弹窗
                PlayModeDialog().show(
                    childFragmentManager,
                    PlayModeDialog::class.java.simpleName
                )
            }

            // This opens lyrics mode 2. Any of the listed flags hides only clLyrics, and cover
            // mode otherwise hides the cover too. Compact mode is checked on its own and hides
            // both. With none of these flags set, clLyrics2 is shown while both others stay
            // visible.
            it.clLyrics.setOnClickDelayListener {
                mDataBinding.run {
                    clLyrics2.visible()
                    if (DeviceUtils.isHideStatusBar() || DeviceUtils.isLandscape() ||
                        DeviceUtils.isTabletMode() || DeviceUtils.isNightMode() ||
                        DeviceUtils.isAltLayout() || DeviceUtils.isLyricsOnly() ||
                        DeviceUtils.isFavoriteAdEnabled() || DeviceUtils.isSmallScreen()){
                        clLyrics.gone()
                    } else if (DeviceUtils.isCoverMode()) {
                        clLyrics.gone()
                        flCover.gone()
                    }
                    if (DeviceUtils.isCompactMode()) {
                        clLyrics.gone()
                        flCover.gone()
                    }
                }
            }
            // This mirrors the handler above: it closes lyrics mode 2 and shows again whatever
            // that handler hid under the same flag checks.
            it.clLyrics2.setOnClickDelayListener {
                mDataBinding.run {
                    clLyrics2.gone()
                    if (DeviceUtils.isHideStatusBar() || DeviceUtils.isLandscape() ||
                        DeviceUtils.isTabletMode() || DeviceUtils.isNightMode() ||
                        DeviceUtils.isAltLayout() || DeviceUtils.isLyricsOnly() ||
                        DeviceUtils.isFavoriteAdEnabled() || DeviceUtils.isSmallScreen()){
                        clLyrics.visible()
                    } else if (DeviceUtils.isCoverMode()) {
                        flCover.visible()
                        clLyrics.visible()
                    }
                    if (DeviceUtils.isCompactMode()) {
                        clLyrics.visible()
                        flCover.visible()
                    }
                }

            }

            // Same as the clLyrics2 handler, including the compact-mode branch that shows clLyrics
            // and flCover again.
            it.tvLyrics2.setOnClickDelayListener {
                mDataBinding.run {
                    clLyrics2.gone()
                    if (DeviceUtils.isHideStatusBar() || DeviceUtils.isLandscape() || DeviceUtils.isTabletMode()
                        || DeviceUtils.isNightMode() || DeviceUtils.isAltLayout() || DeviceUtils.isLyricsOnly() ||
                        DeviceUtils.isFavoriteAdEnabled() || DeviceUtils.isSmallScreen()
                    ){
                        clLyrics.visible()
                    } else if (DeviceUtils.isCoverMode()) {
                        clLyrics.visible()
                        flCover.visible()
                    }
                    if (DeviceUtils.isCompactMode()) {
                        clLyrics.visible()
                        flCover.visible()
                    }
                }

            }

            // Does nothing when there is no current track. Otherwise the reward-then-download flow
            // is handled by RingDownLoadUtil.
            it.ivDownload.setOnClickDelayListener {
                activityViewModel.currentMusic?.let { music ->
                    RingDownLoadUtil.showRewardVideoThenDownload(
                        requireActivity() as AdBaseActivity<*, *>,
                        music
                    )
                }
            }
            // When ad-set is enabled, a share tap starts the reward loop instead of sharing, and
            // the return ends the handler before the share code below.
            it.ivShare.setOnClickDelayListener {
                if (DeviceUtils.isAdSetEnabled()) {
                    waitingForReward = true
                    localViewModel.prepareRewardVideo()
                    startRewardVideoAD(callback = { scheduleShareLoop() })
                    return@setOnClickDelayListener
                }
                activityViewModel.currentMusic?.let {

                    // Numbers are turned into strings, the album is used as the description, and
                    // the whole MusicItem goes along as data.
                    val ring = RingtoneBean(
                        id = it.musicId,
                        url = it.uri,
                        iconUrl = it.iconUri,
                        musicName = it.title,
                        singer = it.artist,
                        duration = it.duration.toString(),
                        playCount = it.playCount.toString(),
                        desc = it.album,
                        isCrbt = false, data = it
                    )
                    WXWrapper(requireContext()).shareMusic(ring, requireContext())
                }
            }
            //看广告设置铃声
            if (DeviceUtils.isFavoriteAdEnabled()) {
                it.root.findViewById<ShapeButton>(R.id.btnSetting)
                    ?.setStartDrawable(drawableResId = R.drawable.icon_common_ad_video_play_white)
            }
            //显示广告标识
            if (DeviceUtils.isAdSetEnabled()) {
                it.root.findViewById<View>(R.id.ivSetAd)?.visibility = View.VISIBLE
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleared so that a polling tick during pause cannot open the choice dialog.
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        // Set again first, so a poll already waiting can show its dialog on the next tick.
        isResumed = true
        // 1. 状态栏沉浸处理
        if (DeviceUtils.isLandscape() || DeviceUtils.isFavoriteAdEnabled()) {
            // 深色状态栏字体
            immersionBar {
                statusBarDarkFont(true)
                titleBar(mDataBinding.viewStatusBar)
            }
        } else if (!DeviceUtils.isTabletMode() && !DeviceUtils.isNightMode() && !DeviceUtils.isAltLayout()) {
            // 默认样式
            immersionBar {
                titleBar(mDataBinding.viewStatusBar)
            }
        } else {
            // 浅色状态栏字体
            immersionBar {
                statusBarDarkFont(false)
                titleBar(mDataBinding.viewStatusBar)
            }
        }

        // 2. 动画启停
        if (!DeviceUtils.isAnimationDisabled() && !DeviceUtils.isNightMode() && !DeviceUtils.isSmallScreen()) {
            // 封面旋转动画：已有则继续，否则加载并启动
            mDataBinding.ivCover.animation?.apply {
                start()
            } ?: run {
                val animation = AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.rotate_anim
                )
                mDataBinding.ivCover.startAnimation(animation)
            }
        }
    }


    companion object {
        fun newInstance() = ResumeAwareMusicFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_music
}
