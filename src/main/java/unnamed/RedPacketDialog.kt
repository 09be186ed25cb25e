/*
 * Shows a bottom dialog with progress toward a red packet and lets the user watch a video ad to
 * open it. bindView reads the progress from RedPacketManager for the bar and the remaining-amount
 * text. The continue button checks today's sign count before asking the host activity to play the
 * ad. When the ad finishes, the dialog is dismissed and then the openRed callback runs.
 */
package unnamed

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.csxm.happinessrings.R.id as ViewIds
import com.csxm.happinessrings.R.layout as LayoutIds
import com.csxm.happinessrings.R.string as StringIds
import com.jallenia.startover_lib.redpacket.RedPacketManager
import com.jallenia.startover_lib.redpacket.clickDebounce

class RedPacketDialog : BaseBottomDialog {

    /**
     * Runs after the ad finishes and the dialog is dismissed; it stays a no-op unless the full
     * constructor sets it.
     */
    private var openRedCallback: () -> Unit = {}
    private var amountMin = 0.0
    private var amountMax = 0.0
    private var amountTotal = 0.0
    /**
     * Null after the no-argument constructor, in which case the safe calls skip prepareVideo and
     * showVideoAd.
     */
    private var activity: HostActivity? = null

    constructor() : super()

    /**
     * A withDrawLayout of null or 0 selects the default dialog_withdrawal_layout; any other value
     * is used as the layout resource.
     */
    constructor(
        activity: HostActivity,
        amountMax: Double,
        amountMin: Double,
        amountTotal: Double,
        openRed: () -> Unit,
    ) : super(
        if ((ConfigProvider.config.withDrawLayout ?: 0) == 0) LayoutIds.dialog_withdrawal_layout
        else ConfigProvider.config.withDrawLayout!!,
        activity.supportFragmentManager,
    ) {
        this.amountMin = amountMin
        this.amountMax = amountMax
        this.amountTotal = amountTotal
        openRedCallback = openRed
        this.activity = activity
    }

    companion object {
        fun show(
            activity: HostActivity,
            amountMax: Double,
            amountMin: Double,
            amountTotal: Double,
            openRed: () -> Unit,
        ) {
            // The class's simple name serves as the fragment tag.
            RedPacketDialog(activity, amountMax, amountMin, amountTotal, openRed).show(
                activity.supportFragmentManager,
                RedPacketDialog::class.java.simpleName,
            )
        }
    }

    override fun bindView(viewLayout: View, manager: FragmentManager?) {
        viewLayout.findViewById<View>(ViewIds.bt_close_must_any)
            .setOnClickListener(::onCloseClick)
        val differenceText: TextView = viewLayout.findViewById(ViewIds.tv_difference_money_must_tv)
        // Fills the string's placeholder with 100 minus the progress, e.g. progress 72.5 gives
        // formatAmount(27.5); with no context the text becomes null.
        differenceText.text = context?.resources
            ?.getString(StringIds.sign_dialog_txt_20)
            ?.let {
                String.format(
                    it,
                    RedPacketManager.formatAmount(100.0 - RedPacketManager.getProgress()),
                )
            }
        val progressBar: ProgressBar = viewLayout.findViewById(ViewIds.progress_must_pb)
        // toInt truncates, so a progress of 72.9 shows as 72.
        progressBar.progress = RedPacketManager.getProgress().toInt()


        // 预先准备视频
        activity?.prepareVideo()
        viewLayout.findViewById<View>(ViewIds.bt_continue_must_any).clickDebounce(2000) {
            val signBean = RedPacketManager.getSignBean(RedPacketManager.getTodayKey())
            // Ten or more sign-ins recorded under today's key block the ad and show a toast
            // instead.
            if (signBean?.signCount!! >= 10) {
                Toast.makeText(
                    context,
                    "当天赚钱次数已经用光了，请明天再来~",
                    Toast.LENGTH_SHORT
                ).show()
                return@clickDebounce
            }

            activity?.showVideoAd(userTask = true, onFinish = DismissAndOpenAction())
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Inner, so it can reach this dialog's dismiss and callback; the dialog closes before openRed
     * runs.
     */
    private inner class DismissAndOpenAction : () -> Unit {
        override fun invoke() {
            dismiss()
            openRedCallback()
        }
    }
}
