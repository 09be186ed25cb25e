/*
 * A bottom playback bar that mirrors and drives a PlayerViewModel. initVar creates the view model
 * and binds it to the player service. initDataObserver then routes its error, play-state and
 * current-music LiveData into the lambdas below, which update the icon, title, cover and download
 * buttons. Taps on the bar call back into the view model or open a player screen. playerViewModel
 * is lateinit, so initVar has to run before initDataObserver, initView or onResume read it.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import com.obsadex.ringelves.db.table.RingHistoryEntity
import com.obsadex.ringelves.ui.play.activity.PlayLocalMusicActivity
import com.obsadex.ringelves.ui.play.activity.PlayMusicActivity
import com.obsadex.ringelves.util.RingDownLoadUtil
import com.bumptech.glide.Glide
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.AdBaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LogUtil
import com.csxm.happinessrings.R
import com.google.gson.Gson
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import snow.player.PlaybackState as PlayerState
import snow.player.audio.MusicItem

/**
 * 底部播放控制条
 */
class BottomDiffBarFragment : AdBaseLazyFragment<BaseViewModel<*>, FragmentBottomDiffBarBinding>() {

    /**
     * Assigned in initVar; every observer, click handler and onResume reads it, so earlier access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var playerViewModel: PlayerViewModel

    /**
     * An error signal makes the bar skip to the next track; false is ignored.
     */
    private val onErrorChanged: (Boolean) -> Unit = { isError ->
        if (isError) {
            playerViewModel.playNext()
        }
    }

    /**
     * Only PLAYING shows the pause icon; PAUSED, STOPPED, ERROR and NONE show play, any other
     * state leaves the icon unchanged, and null is ignored.
     */
    private val onPlayStateChanged: (PlayerState?) -> Unit = { state ->
        state?.let {
            when (it) {
                PlayerState.PLAYING -> {
                    mDataBinding.ivPlayPause.setImageResource(R.drawable.icon_bar_pause_diff)
                }
                PlayerState.PAUSED, PlayerState.STOPPED, PlayerState.ERROR, PlayerState.NONE -> {
                    mDataBinding.ivPlayPause.setImageResource(R.drawable.icon_bar_play_diff)
                }
                else -> {}
            }
        }
    }

    /**
     * A null item leaves the bar as it was; otherwise the title becomes e.g. "Song-Artist/Album"
     * and Glide falls back to the app logo when the cover fails to load.
     */
    private val onMusicItemChanged: (MusicItem?) -> Unit = { musicItem ->
        musicItem?.let {
            updateDownloadButtons(it)
            mDataBinding.tvTitle.text = "${it.title}-${it.artist}/${it.album}"

            Glide
                .with(requireContext())
                .load(it.iconUri)
                .error(R.drawable.icon_app_logo)
                .into(mDataBinding.ivCover)

            // The listener is replaced on each item change and captures that item, so a tap opens
            // the player for the item currently shown.
            mDataBinding.root.setOnClickListener { view ->
                openPlayer(it, view)
            }
        }
    }

    /**
     * 打开播放器界面
     */
    private fun openPlayer(musicItem: MusicItem, view: View) {
        val musicId = musicItem.musicId
        // An empty musicId selects the local player screen; any other id opens PlayMusicActivity
        // with the id under the "ID" extra.
        if (musicId.isEmpty()) {
            startActivity(Intent(requireContext(), PlayLocalMusicActivity::class.java))
        } else {
            startActivity(Intent(requireContext(), PlayMusicActivity::class.java).apply {
                putExtra("ID", musicId)
            })
        }
    }

    override fun initDataObserver() {
        with(playerViewModel) {
            errorState.observe(this@BottomDiffBarFragment) { isError ->
                onErrorChanged(isError)
            }
            playState.observe(this@BottomDiffBarFragment) { playState ->
                onPlayStateChanged(playState)
            }
            currentMusic.observe(this@BottomDiffBarFragment) { musicItem ->
                onMusicItemChanged(musicItem)
            }
        }
    }

    override fun initVar() {
        super.initVar()

        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes of the fragment.
        playerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)
        PlayerStarter.bindPlayerService(requireContext(), playerViewModel)
    }

    private val onDownloadClick: (View) -> Unit = { view ->
        // 点击下载
        playerViewModel.currentMusic.value?.let {
            RingDownLoadUtil.showRewardVideoThenDownload(
                requireActivity() as AdBaseActivity<*, *>,
                it
            )
        }
    }

    override fun initView() {
        with(mDataBinding) {
            btDownload.setOnClickListener(onDownloadClick)
            // Re-shows the ad badge for an already-playing item with an id, since the item
            // observer may not have fired yet.
            playerViewModel.currentMusic.value?.let {
                if (!it.musicId.isNullOrEmpty()) {
                    ivDownloadAd.show()
                }
            }
            ivPlayPause.setOnClickListener(onPlayPauseClick)
            ivNext.setOnClickListener(onSkipClick)

            // The cover rotation is started once here and keeps running regardless of play state.
            val rotateAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_anim)
            ivCover.startAnimation(rotateAnim)
        }

    }

    override fun onResume() {
        super.onResume()
        playerViewModel.currentMusic.value?.let {
            if (!it.musicId.isNullOrEmpty()) {
                mDataBinding.ivDownloadAd.show()
            }
        }
    }

    override fun lazyLoadData() {
    }

    private val onPlayPauseClick: (View) -> Unit = {
        playerViewModel.togglePlayPause()
    }

    private val onSkipClick: (View) -> Unit = {
        playerViewModel.playNext()
    }

    override fun getLayoutId(): Int = R.layout.fragment_bottom_diff_bar

    private fun updateDownloadButtons(item: MusicItem) {
        // Empty id hides both download controls and records nothing; a non-empty id shows them and
        // saves the item to play history.
        if (item.musicId.isEmpty()) {
            mDataBinding.btDownload.gone()
            mDataBinding.ivDownloadAd.hide()
        } else {
            mDataBinding.btDownload.show()
            mDataBinding.ivDownloadAd.show()

            // Runs in lifecycleScope, so the save and the follow-up query are cancelled if the
            // fragment's lifecycle is destroyed first.
            lifecycleScope.launch {
                // 保存到数据库
                val ringHistoryEntity = RingHistoryEntity(
                    item.musicId,
                    item.title,
                    item.artist,
                    item.album,
                    item.uri,
                    item.iconUri,
                    item.duration,
                    item.playCount
                )
                RingHistoryRepository.insert(ringHistoryEntity)

                // 查询看下是否生效了
                val list = RingHistoryRepository.queryAll()
                LogUtil.d("dev", "保存的历史记录：${Gson().toJson(list)}")
            }
        }
    }

}
