/*
 * Runs the settings screen. Its click handlers open other screens, toggle a preference stored in
 * AccountHolder, empty the cache directories, switch the player's loop mode, show an option dialog
 * and ask the view model to log out. The observers copy the player's started state and play mode
 * into switches and close the screen on the logout event. onResume re-reads the preference and
 * login state on every return, so the switches and account rows stay current. PlayerViewModel is
 * created lazily, so initView and initDataObserver can run in either order.
 */
package com.obsadex.ringelves.ui.mine.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.csxm.happinessrings.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import snow.player.PlayMode
import unnamed.AccountHolder
import unnamed.ActivitySetBinding
import unnamed.DeviceUtils
import unnamed.PlayerStarter
import unnamed.PlayerViewModel
import unnamed.SetAltOptionDialog
import unnamed.SetOptionDialog
import unnamed.SetViewModel
import unnamed.gone
import unnamed.parseColorOr
import unnamed.visible

class SetActivity : AdBaseActivity<SetViewModel, ActivitySetBinding>(){

    /**
     * Created on first access by whichever of initView or initDataObserver reads playerViewModel
     * first.
     */
    private val playerViewModelLazy = lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    private val playerViewModel: PlayerViewModel
        get() = playerViewModelLazy.value

    private fun initListener() {

        mDataBinding.apply {
            rlAbout.setOnClickListener {
                startActivity(Intent(this@SetActivity, AboutActivity::class.java))
            }
            rlAccountSet.setOnClickListener {//个人资料
                startActivity(Intent(requireContext(), PersonActivity::class.java))
            }
            rlPreference.setOnClickListener {
                // The switch and the stored flag always change together, so both end up holding
                // the new value.
                if ( switchPreference.isChecked) {
                    switchPreference.isChecked = false
                    AccountHolder.setPreferenceOn(false)
                } else {
                    AccountHolder.setPreferenceOn(true)
                    switchPreference.isChecked = true
                }
            }
            rlClearCache.setOnClickListener {//清空缓存
                LoadingUtils.showLoadingDialog(this@SetActivity,"正在清除缓存")
                // Deletes the contents of the internal and external cache directories but keeps
                // the directories themselves. A missing external cache is dropped by
                // listOfNotNull.
                listOfNotNull(cacheDir, externalCacheDir).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
                // The deletion above has already finished on the main thread. The loading dialog
                // then stays up for a fixed 2000 ms before the success toast.
                rlClearCache.postDelayed({
                    LoadingUtils.closeDialog()
                    ToastUtil.showShort("清除成功")
                },2000)
            }
            rlFeedback.setOnClickListener {//用户反馈
                startActivity(Intent(this@SetActivity, FeedbackActivity::class.java))
            }
            rlPlayMode.setOnClickListener {//切换循环播放模式
                // Only PLAYLIST_LOOP switches to LOOP. Any other mode, SHUFFLE included, switches
                // to PLAYLIST_LOOP. For example, SHUFFLE becomes PLAYLIST_LOOP and the switch
                // stays checked.
                if(playerViewModel.getPlayMode().value == PlayMode.PLAYLIST_LOOP)
                     playerViewModel.setPlayMode(PlayMode.LOOP)
                else
                    playerViewModel.setPlayMode(PlayMode.PLAYLIST_LOOP)
            }
            rlNoAction.setOnClickListener {

            }
            // Both dialog types are shown under the SetOptionDialog class name as the fragment
            // tag.
            rlOptionDialog.setOnClickListener {
                (if (DeviceUtils.isAltDialogStyle())SetAltOptionDialog() else SetOptionDialog()).show(
                    requireActivity().supportFragmentManager, SetOptionDialog::class.java.simpleName)
            }
            tvLogout.setOnClickListener {//退出登录
                mViewModel.logout()
            }
        }

    }

    override fun initDataObserver() {

        // Called before initView binds the service. The switches follow LiveData updates and are
        // not set directly by clicks.
        playerViewModel.getStartedState().observe(this) { isStarted ->
            //收到播放开关状态改变事件
            mDataBinding.switchStarted.isChecked = isStarted
        }

        // The switch is checked for PLAYLIST_LOOP or SHUFFLE, so a LOOP mode leaves it unchecked.
        playerViewModel.getPlayMode().observe(this) { playMode ->
            //收到切换播放模式事件
            mDataBinding.switchPlayMode.isChecked =
                (playMode == PlayMode.PLAYLIST_LOOP || playMode == PlayMode.SHUFFLE)
        }



        // Any logout event closes the screen, whatever its value.
        mViewModel.getLogoutEvent().observe(this, Observer {
            finish()
        })
    }

    override  fun initView() {
        // Binds the player service so the play mode and started state observed above receive
        // updates.
        PlayerStarter.bindPlayerService(requireContext(), playerViewModel)

        mDataBinding.toolbar.tvTitle.text = "设置"
        if (DeviceUtils.isTextFeedbackStyle()) {
            mDataBinding.toolbar.tvRight.visible()
            mDataBinding.toolbar.tvRight.text = "用户反馈"
            // Both toolbar feedback entries reuse the rlFeedback click handler through
            // performClick, so they open the same feedback screen.
            mDataBinding.toolbar.tvRight.setOnClickListener {
                mDataBinding.rlFeedback.performClick()
            }
        }

        if (DeviceUtils.isIconFeedbackStyle()) {
            mDataBinding.toolbar.ivRight.visible()
            mDataBinding.toolbar.ivRight.setImageResource(R.drawable.ic_feedback)
            mDataBinding.toolbar.ivRight.setOnClickListener {
                mDataBinding.rlFeedback.performClick()
            }
        }

        mDataBinding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }

        // A style can match both this branch and the white toolbar branch below, in which case the
        // same colours are set twice.
        if (DeviceUtils.isThreeColumnStyle()) {
            mDataBinding.toolbar.ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_white)
            mDataBinding.toolbar.tvTitle.setTextColor(parseColorOr("#FFFFFF"))
        }

        // The white toolbar uses white back and title colours with light status bar icons;
        // statusBarDarkFont(false) is the opposite of the dark-font setting in RecentlyRingActivity.
        if (DeviceUtils.isWhiteToolbarStyle()) {
            mDataBinding.toolbar.ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_white)
            mDataBinding.toolbar.tvTitle.setTextColor(parseColorOr("#FFFFFF"))
            ImmersionBar.with(this).statusBarDarkFont(false).init()
        }

        initListener()

    }

    override fun onResume() {
        super.onResume()

        mDataBinding.apply {
            // These values are refreshed every time the screen resumes, so they show changes made
            // while another screen was on top.
            switchPreference.isChecked = AccountHolder.isPreferenceOn()
            // The profile row and the logout button are shown only when someone is logged in.
            if (AccountHolder.isLoggedIn()) {
                rlAccountSet.visible()
                tvLogout.visible()
            } else {
                rlAccountSet.gone()
                tvLogout.gone()
            }
        }
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }
    override fun getLayoutId(): Int = R.layout.activity_set

}
