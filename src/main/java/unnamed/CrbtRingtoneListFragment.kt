/*
 * Creates a PlayerViewModel, binds it to the player service, wires play/pause and next to it, and
 * redraws the icon, title and cover from its LiveData. The lateinit view model must be set in
 * initVar before initView or initDataObserver touches it.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.csxm.happinessrings.R
import com.jallenia.base.base.AdBaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import snow.player.PlaybackState

/**
 * The colour-ring tab's bottom play bar (CrbtHomeFragment shows its container only while a track
 * plays): cover and title of the current track, play/pause, next; a tap opens the player.
 */
class CrbtRingtoneListFragment : AdBaseLazyFragment<BaseViewModel<*>, FragmentBottomDiffBarBinding>() {

    private lateinit var playerViewModel: PlayerViewModel

    override fun getLayoutId(): Int = R.layout.fragment_bottom_diff_bar

    override fun initVar() {
        super.initVar()
        // Scoped to this fragment, so the bar gets its own view model rather than the activity's.
        playerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)
        PlayerStarter.bindPlayerService(requireContext(), playerViewModel)
    }

    override fun initView() {
        mDataBinding.btDownload.gone()
        mDataBinding.ivDownloadAd.hide()
        mDataBinding.ivPlayPause.setOnClickListener { playerViewModel.togglePlayPause() }
        mDataBinding.ivNext.setOnClickListener { playerViewModel.playNext() }
    }

    override fun initDataObserver() {
        // Every state other than PLAYING shows the play icon.
        playerViewModel.playState.observe(this) { state ->
            mDataBinding.ivPlayPause.setImageResource(
                if (state == PlaybackState.PLAYING) R.drawable.icon_bar_pause_diff else R.drawable.icon_bar_play_diff
            )
        }
        // A null track is skipped, so the bar keeps the previous title and cover.
        playerViewModel.currentMusic.observe(this) { item ->
            if (item == null) return@observe
            mDataBinding.tvTitle.text = "${item.title}-${item.artist}"
            Glide.with(requireContext()).load(item.iconUri).error(R.drawable.icon_app_logo).into(mDataBinding.ivCover)
            // Set again for each track so a tap opens the current musicId under "ID"; the activity
            // is named only by string, so a rename is not caught at compile time.
            mDataBinding.root.setOnClickListener {
                startActivity(Intent().setClassName(requireContext(), "com.obsadex.ringelves.ui.play.activity.PlayMusicActivity")
                    .putExtra("ID", item.musicId))
            }
        }
    }

    override fun lazyLoadData() {
    }
}
