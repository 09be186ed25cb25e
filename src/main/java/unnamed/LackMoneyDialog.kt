/*
 * Bottom dialog that tells the user how much money is still lacking, shown through the companion
 * show on the host activity's fragment manager. Binding fills in the formatted amount and wires
 * three buttons. Close only dismisses, and leave also finishes the activity. Continue plays a
 * video ad and, when it finishes, dismisses the dialog and runs the openRed callback.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.jallenia.startover_lib.redpacket.NumUtil
import com.csxm.happinessrings.R

class LackMoneyDialog : BaseBottomDialog {
    private var openRed: () -> Unit = {}
    private var target = 0.0
    private var balance = 0.0
    private var lackMoney = 0.0
    private var activity: HostActivity? = null

    /**
     * The no-argument form leaves activity null, so prepareVideo and the continue button do
     * nothing.
     */
    constructor() : super()

    /**
     * A configured layout id is used only when it is non-null and non-zero; otherwise the default
     * sign-leave layout is used.
     */
    constructor(
        activity: HostActivity,
        balance: Double,
        target: Double,
        lackMoney: Double,
        openRed: () -> Unit
    ) : super(
        ConfigProvider.config.signLeaveLayout
            ?.takeIf { it != 0 }
            ?: R.layout.dialog_sign_leave_layout,
        activity.supportFragmentManager
    ) {
        this.target = target
        this.balance = balance
        this.lackMoney = lackMoney
        this.openRed = openRed
        this.activity = activity
    }

    override fun bindView(viewLayout: View, manager: FragmentManager?) {
        viewLayout.findViewById<View>(R.id.bt_close_must_any)
            .setOnClickListener { onCloseClick(it) }
        viewLayout.findViewById<TextView>(R.id.tv_lack_money_must_tv)
            .setText(NumUtil.formatAmount(lackMoney))
        viewLayout.findViewById<View>(R.id.bt_leave_must_any)
            .setOnClickListener { onLeaveClick(it) }
        // The video is prepared while binding, before continue can be tapped.
        activity?.prepareVideo()
        viewLayout.findViewById<View>(R.id.bt_continue_must_any)
            .setOnClickListener { onContinueClick(it) }
    }

    override fun getTheme(): Int {
        return R.style.DialogFragmentStyle
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onLeaveClick(view: View) {
        dismiss()
        requireActivity().finish()
    }

    private fun onContinueClick(view: View) {
        activity?.showVideoAd(true, onFinish = {
            dismiss()
            openRed()
        })
    }

    companion object {
        fun show(
            activity: HostActivity,
            balance: Double,
            target: Double,
            lackMoney: Double,
            openRed: () -> Unit,
        ) {
            LackMoneyDialog(activity, balance, target, lackMoney, openRed).apply {
                // The class's simple name serves as the fragment tag.
                this.show(
                    activity.supportFragmentManager,
                    LackMoneyDialog::class.java.simpleName
                )
            }
        }
    }
}
