/*
 * Plays local rings through a PlayerViewModel bound to the player service and mirrors its LiveData
 * (current item, play state, mode, progress, titles, error) into the layout. The seek bar and the
 * previous, next, play/pause and mode controls forward to that view model. DeviceUtils style
 * checks decide the text colours, the status-bar darkness, and whether and how the cover spins.
 * initDataObserver reads the lateinit playerViewModel that initView assigns, so calling it first
 * throws UninitializedPropertyAccessException.
 */
package com.obsadex.ringelves.ui.play.activity

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LogUtil
import com.csxm.happinessrings.R
import com.google.gson.Gson
import snow.player.PlayMode
import snow.player.PlaybackState
import snow.player.audio.MusicItem
import unnamed.BaseBindingActivity
import unnamed.DeviceUtils
import unnamed.ActivityPlayLocalMusicBinding
import unnamed.PlayModeDialog
import unnamed.PlayerStarter
import unnamed.PlayerViewModel

class PlayLocalMusicActivity : BaseBindingActivity<BaseViewModel<*>, ActivityPlayLocalMusicBinding>(){

    private lateinit var playerViewModel: PlayerViewModel

    override fun getLayoutId(): Int = R.layout.activity_play_local_music


    /**
     * Five cover or light styles force false; every other style keeps the base class answer.
     */
    override fun statusBarIsDark(): Boolean {
        return  if(DeviceUtils.isThirdInsetCoverStyle()|| DeviceUtils.isSmallInsetCoverStyle() || DeviceUtils.isStaticCoverLightBarStyle() || DeviceUtils.isLargeInsetCoverStyle() || DeviceUtils.isLightStatusBarStyle()){
            false
        }else{
            super.statusBarIsDark()
        }
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "本地铃声"

        // This check covers eight styles, adding static cover, white toolbar and white back icon
        // to the status-bar set, so those styles get white toolbar text without a forced
        // status-bar value.
        if (DeviceUtils.isThirdInsetCoverStyle()|| DeviceUtils.isStaticCoverStyle() || DeviceUtils.isSmallInsetCoverStyle()
            || DeviceUtils.isStaticCoverLightBarStyle()  || DeviceUtils.isWhiteToolbarStyle() || DeviceUtils.isLargeInsetCoverStyle()
            || DeviceUtils.isWhiteBackIconStyle() || DeviceUtils.isLightStatusBarStyle()
        ){
            mDataBinding.toolbar.tvTitle.setTextColor(Color.WHITE)
            mDataBinding.toolbar.ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_white)
        }
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackClick(it) }

        // 初始化 ViewModel
        playerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)

        // 绑定 PlayerService
        PlayerStarter.bindPlayerService(requireContext(), playerViewModel)


        // Static-cover styles never rotate the cover; all others start spinning here, and the
        // inset styles below hide the cover and restart the spin after padding it.
        if (!DeviceUtils.isStaticCoverStyle() && !DeviceUtils.isStaticCoverLightBarStyle()){
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_anim)
            mDataBinding.ivCover.startAnimation(animation)
        }

        // onProgressChanged is left empty, so positions reached during a drag are not sent; the
        // view model only hears where a drag starts and where it ends.
        mDataBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                playerViewModel.onStartSeek(seekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                playerViewModel.onStopSeek(seekBar)
            }
        })


        mDataBinding.ivPrevious.setOnClickListener { onPreviousClick(it) }
        mDataBinding.ivPlayPause.setOnClickListener { onPlayPauseClick(it) }
        mDataBinding.ivNext.setOnClickListener { onNextClick(it) }
        mDataBinding.ivPlaylist.setOnClickListener { onPlaylistClick(it) }
        mDataBinding.ivPlayMode.setOnClickListener { onPlayModeClick(it) }

        // Fractions of the container width become padding, split between the two sides: a 900 px
        // container at 0.33 gives 148 px on each side, and the half-inset style uses 0.48
        // vertically and 0.47 horizontally.
        if (DeviceUtils.isThirdInsetCoverStyle()){
            setCoverPadding(0.33)
        }else if (DeviceUtils.isSmallInsetCoverStyle()){
            setCoverPadding(0.17)
        }else if (DeviceUtils.isLargeInsetCoverStyle()){
            setCoverPadding(0.35)
        }else if (DeviceUtils.isHalfInsetCoverStyle()){
            animateCoverDelayed(0.48,0.47)
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }


    override fun initDataObserver() {
        // 监听音乐信息变化
        playerViewModel.currentMusic.observe(this) { musicItem -> updateMusicInfo(musicItem) }


        playerViewModel.errorState.observe(this) { isError -> onErrorChanged(isError)}


        // 监听播放模式变化
        playerViewModel.playMode.observe(this) { mode -> updatePlayModeIcon(mode) }

        // 监听播放状态变化
        playerViewModel.playState.observe(this) { state -> updatePlayStateIcon(state) }

        playerViewModel.subtitle.observe(this) { setSubtitle(it) }

        playerViewModel.progress.observe(this) {  updateProgress(it) }

        playerViewModel.maxProgress.observe(this) {  updateMaxProgress(it) }

        playerViewModel.title.observe(this) { showTitle(it) }
    }

    private fun onPreviousClick(view: View) {
        // 点击上一首
        playerViewModel.playPrevious()
    }

    private fun onPlayPauseClick(view: View) {
        playerViewModel.togglePlayPause()
    }

    private fun onNextClick(view: View) {
        // 点击下一首
        playerViewModel.playNext()
    }

    private fun onPlaylistClick(view: View) {
        PlayModeDialog().show(supportFragmentManager, PlayModeDialog::class.java.simpleName)
    }

    /**
     * Cycles LOOP to SHUFFLE to PLAYLIST_LOOP to LOOP, and the toast names the new mode; a null
     * mode counts as PLAYLIST_LOOP, so the first tap picks LOOP, and any other mode is left
     * unchanged.
     */
    private fun onPlayModeClick(view: View) {
        //切换播放模式
        val currentMode = playerViewModel.playMode.value ?: PlayMode.PLAYLIST_LOOP
        when(currentMode) {
            PlayMode.LOOP -> {
                playerViewModel.setPlayMode(PlayMode.SHUFFLE)
                showToast("列表随机")
            }
            PlayMode.SHUFFLE -> {
                playerViewModel.setPlayMode(PlayMode.PLAYLIST_LOOP)
                showToast("列表循环")
            }
            PlayMode.PLAYLIST_LOOP -> {
                playerViewModel.setPlayMode(PlayMode.LOOP)
                showToast("单曲循环")
            }
            else -> {}
        }
    }

    /**
     * PLAYING shows the pause icon and the four listed idle or error states show play; null or any
     * other state leaves the current icon as it is.
     */
    private fun updatePlayStateIcon(state: PlaybackState?) {
        when (state) {
            PlaybackState.PLAYING -> mDataBinding.ivPlayPause.setImageResource(R.drawable.icon_pause)
            PlaybackState.PAUSED, PlaybackState.STOPPED, PlaybackState.ERROR, PlaybackState.NONE -> mDataBinding.ivPlayPause.setImageResource(R.drawable.icon_play)
            else -> {}
        }
    }

    /**
     * A null mode or an unlisted one keeps whatever icon is already shown.
     */
    private fun updatePlayModeIcon(mode: PlayMode?) {
        when (mode) {
            PlayMode.PLAYLIST_LOOP -> mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_list_circle)
            PlayMode.LOOP -> mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_single_cycle)
            PlayMode.SHUFFLE -> mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_list_random)
            else -> {}
        }
    }

    /**
     * Only a true error moves on; a false value does nothing.
     */
    private fun onErrorChanged(isError: Boolean) {
        if (isError) {
            // 播放出错，自动播放下一首
            playerViewModel.playNext()
        }
    }

    /**
     * The item is logged as JSON only when it is present. A null item still reaches Glide, with an
     * empty string, and blanks the three text fields. icon_app_logo is the error image for both
     * covers.
     */
    private fun updateMusicInfo(music: MusicItem?) {
        if (music != null) {
            LogUtil.d("player","当前播放的音乐:" + Gson().toJson(music))
        }
        with(mDataBinding)  {
            Glide.with(requireContext())
                .load(music?.iconUri ?: "")
                .error(R.drawable.icon_app_logo)
                .into(ivCover)

            Glide.with(requireContext())
                .load(music?.iconUri ?: "")
                .error(R.drawable.icon_app_logo)
                .into(ivCoverBackground)

            tvMusicInfo.text = music?.artist ?: ""
            tvMusicTitle.text = music?.title ?: ""
            tvMusicDetail.text = music?.album ?: ""
        }
    }

    /**
     * SeekBar clamps progress to its current max, so a progress value that arrives before a larger
     * max is cut short until the next progress update.
     */
    private fun updateMaxProgress(max: Int) {
        mDataBinding.seekBar.max = max
    }

    private fun updateProgress(progress: Int) {
        mDataBinding.seekBar.progress = progress
    }

    private fun setSubtitle(subtitle: String?) {
        mDataBinding.tvSubtitle.text = subtitle
    }

    private fun showTitle(title: String?) {
        mDataBinding.tvTitle.text = title
    }


    private fun setCoverPadding(percent: Double) {
        animateCoverDelayed(percent, percent)
    }

    /**
     * The cover stays hidden for 1000 ms on the main thread so the container has been laid out and
     * has a width by the time padding is computed.
     */
    private fun animateCoverDelayed(verticalPercent: Double, horizontalPercent: Double) {
        mDataBinding.ivCover.visibility = View.GONE

        Handler(Looper.getMainLooper()).postDelayed({
            startCoverAnimation(verticalPercent, horizontalPercent)
        }, 1000)
    }
    private fun startCoverAnimation(verticalPercent: Double, horizontalPercent: Double) {
        // Both paddings come from the width alone; a container not yet laid out has width 0 and
        // gives zero padding. For a width of 1000 with 0.48 and 0.47, the padding is 240 px on top
        // and bottom and 235 px on the left and right.
        val parentWidth = mDataBinding.coverContainer.width
        val paddingVertical = (parentWidth * verticalPercent / 2).toInt()
        val paddingHorizontal = (parentWidth * horizontalPercent / 2).toInt()
        mDataBinding.ivCover.setPadding(
            paddingHorizontal,
            paddingVertical,
            paddingHorizontal,
            paddingVertical,
        )

        // The rotation is reloaded and restarted after the padding change, and the cover is shown
        // only once it is padded and spinning.
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_anim)
        mDataBinding.ivCover.startAnimation(animation)
        mDataBinding.ivCover.visibility = View.VISIBLE
    }
}
