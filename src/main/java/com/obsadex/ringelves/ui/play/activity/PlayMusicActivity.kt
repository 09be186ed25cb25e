/*
 * Stores the "ID" extra in the MusicPlayViewModel and binds the player service in initVar, then
 * pages a single ResumeAwareMusicFragment. PlaylistActionListener turns a pick in the choice
 * dialog into a charge sound (choice 4) or a ringtone of the picked kind. On dismiss it cancels
 * the reward video through the activity's playerViewModel.
 */
package com.obsadex.ringelves.ui.play.activity

import com.obsadex.ringelves.receiver.ChargeSoundManager
import com.obsadex.ringelves.util.SetRingtoneUtil
import androidx.lifecycle.ViewModelProvider
import com.csxm.happinessrings.R
import com.jallenia.base.base.AdBaseActivity
import snow.player.audio.MusicItem
import unnamed.ActivityPlayMusicBinding
import unnamed.MusicPlayViewModel
import unnamed.PlayerStarter
import unnamed.PlayerViewModel
import unnamed.ResumeAwareMusicFragment
import unnamed.ChoiceDialogFragment

/**
 * The player screen its callers open after queueing a playlist (extra "ID": the ring played first).
 * It pages ResumeAwareMusicFragment, which shows and controls the playing ring.
 */
class PlayMusicActivity : AdBaseActivity<MusicPlayViewModel, ActivityPlayMusicBinding>() {
    /**
     * Lazy and activity-scoped: it is created on first use in initVar, and the listener's dismiss
     * reuses the same instance.
     */
    val playerViewModel: PlayerViewModel by lazy { ViewModelProvider(this)[PlayerViewModel::class.java] }

    override fun getLayoutId(): Int = R.layout.activity_play_music

    override fun initVar() {
        // A missing extra becomes an empty id rather than null.
        mViewModel.ringId = intent.getStringExtra("ID").orEmpty()
        PlayerStarter.bindPlayerService(this, playerViewModel)
    }

    override fun initView() {
        mDataBinding.viewPager.adapter =
            PlayPagerAdapter(listOf(ResumeAwareMusicFragment.newInstance()), supportFragmentManager, lifecycle)
    }

    override fun initDataObserver() {}

    class PlaylistActionListener(private val item: MusicItem, private val activity: PlayMusicActivity) :
        ChoiceDialogFragment.ChoiceListener {
        override fun onChoiceSelected(choice: Int) {
            // Only choice 4 goes to ChargeSoundManager; every other value is passed unchanged to
            // SetRingtoneUtil as its first argument.
            if (choice == 4) {
                ChargeSoundManager.setChargeRing(
                    item.uri,
                    item.title,
                    item.musicId,
                    activity,
                    false
                )
            } else {
                SetRingtoneUtil.setRingtone(
                    choice,
                    item.title,
                    item.musicId,
                    item.uri,
                    activity,
                    false
                )
            }
        }

        override fun dismiss() {
            activity.playerViewModel.cancelRewardVideo()
        }

    }

    /**
     * Returns prebuilt fragment instances from createFragment instead of making new ones; the item
     * count is the list size, one page here.
     */
    class PlayPagerAdapter(
        private val pages: List<ResumeAwareMusicFragment>,
        fm: androidx.fragment.app.FragmentManager,
        lifecycle: androidx.lifecycle.Lifecycle
    ) : androidx.viewpager2.adapter.FragmentStateAdapter(fm, lifecycle) {
        override fun getItemCount(): Int = pages.size

        override fun createFragment(position: Int): androidx.fragment.app.Fragment =
            pages[position]
    }

}
