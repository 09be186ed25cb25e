/*
 * Bottom dialog that offers two actions: close it, which marks the red packet task finished, or
 * watch a reward video and then open the reward dialog. Its layout comes from configuration, with
 * a bundled fallback. The ad bridge is created and preloads a video when the view is bound.
 */
package unnamed

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.csxm.happinessrings.R
import com.jallenia.ad.SQAdBridge
import com.jallenia.startover_lib.taskchain.TaskChainManager
import com.jallenia.startover_lib.taskchain.TaskType

/**
 * 新用户红包奖励弹框
 */

class NewUserRedPacketDialog : BaseBottomDialog {

    private var adBridge: SQAdBridge? = null

    companion object {

        private fun layoutId(): Int {
            val layoutId = ConfigProvider.config.signNewPacketLayout

            // A configured value of 0 or null falls back to the bundled layout.
            return if (layoutId == 0 || layoutId == null) {
                R.layout.dialog_new_user_red_packet_layout
            } else {
                ConfigProvider.config.signNewPacketLayout!!
            }
        }

        fun show(activity: FragmentActivity) {
            val dialog = NewUserRedPacketDialog(activity)
            val tag = NewUserRedPacketDialog::class.java.simpleName
            dialog.show(activity.supportFragmentManager, tag)
        }
    }

    constructor() : super()

    constructor(activity: FragmentActivity) : super(
        layoutId(),
        activity.supportFragmentManager

    )

    override fun bindView(viewLayout: View, b: FragmentManager?) {
        adBridge = SQAdBridge(requireActivity())
        setDismissEnabled(false)
        adBridge?.prepareVideo(requireActivity())
        // Closing updates the state and finishes the task right away, but dismissal waits one
        // second.
        viewLayout.findViewById<View>(R.id.bt_close_must_any).setOnClickListener {
            com.jallenia.startover_lib.redpacket.RedPacketState.update()
            TaskChainManager.finishTask(requireActivity(),TaskType.RED_PACKET)
            viewLayout.postDelayed({ dismiss() },1000)
        }
        // Open clicks go through ClickThrottle with a 2000 ms timeout. RedPacketState is updated
        // both in adEnable and on reward. The reward dialog is shown only when a FragmentManager
        // was passed in.
        com.jallenia.startover_lib.redpacket.ClickThrottle.setOnThrottledClick(viewLayout.findViewById(R.id.bt_open_must_any), timeout = 2000L) {
            adBridge?.let {

                it.startRewardVideo(
                    requireActivity(),
                    adEnable = { com.jallenia.startover_lib.redpacket.RedPacketState.update() },
                    onRewardListener = {
                        dismiss()
                        if (b != null) {
                            com.jallenia.startover_lib.redpacket.RedPacketState.update()
                            RedPacketRewardDialog.show(b,it)
                        }
                    },
                    showLoading = true
                )
            }
        }
    }

}
