/*
 * Bottom dialog that shows a reward amount read from SignDataManager when its view is bound, with
 * a close button. show builds it with its layout and manager and shows it tagged with the class's
 * simple name.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.csxm.happinessrings.R
import com.jallenia.ad.SQAdBridge

/**
 * Shown once the new user's red packet was opened (its reward video watched): the money in the
 * red packet (the next sign-in's reward, which RedPacketActivity credits), and a close button.
 */
class RedPacketRewardDialog : BaseBottomDialog {

    constructor() : super()

    constructor(manager: FragmentManager) : super(R.layout.dialog_sign_new_user_layout, manager)

    override fun bindView(viewLayout: View, manager: FragmentManager?) {
        // The amount is computed at bind time: the sign list is fetched, today's reward is picked
        // from it, then formatted. A change to the sign data after binding is not reflected until
        // the view is bound again.
        viewLayout.findViewById<TextView>(R.id.tv_award_size_must_tv).text =
            SignDataManager.formatAmount(SignDataManager.getTodayReward(SignDataManager.getSignList()))
        // Closing only dismisses the dialog; nothing is credited or recorded here.
        viewLayout.findViewById<View>(R.id.bt_close_must_any).setOnClickListener { dismiss() }
    }

    companion object {
        /** [adBridge] is the bridge the red packet's video played on; nothing more is played here. */
        fun show(manager: FragmentManager, adBridge: SQAdBridge) {
            RedPacketRewardDialog(manager).show(manager, RedPacketRewardDialog::class.java.simpleName)
        }
    }
}
