/*
 * The caller builds the dialog with a layout, passes numbers and callback through setAwardData
 * before showing it, and onViewCreated reads them once. Each view is found with a nullable lookup,
 * so one class serves layouts with only some of the ids; a missing id leaves that part out.
 */
package com.jallenia.sign_utils.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.sign_utils.R
import com.jallenia.startover_lib.redpacket.NumUtil

/**
 * The sign-in page's award dialog on the layout the page passes (award, delay or leave form).
 * It shows the award and the progress its caller passes; "continue" plays a reward video and then
 * hands back those same values; "leave" closes the page too. The no-arg form is for recreation by
 * the FragmentManager; it has no layout, so it closes at once.
 */
class AwardDialog() : DialogFragment() {
    /**
     * None of these fields is saved in arguments, so after recreation all of them are back at
     * their defaults.
     */
    private var layoutRes = 0
    private var reward = 0.0
    private var current = 0.0
    private var surplus = 0.0
    /**
     * A no-op default, so continue without setAwardData just closes the dialog.
     */
    private var onAward: (amount: Double, current: Double, surplus: Double) -> Unit = { _, _, _ -> }

    constructor(activity: FragmentActivity, layoutRes: Int) : this() {
        this.layoutRes = layoutRes
    }

    fun setAwardData(
        reward: Double,
        current: Double,
        surplus: Double,
        onAward: (amount: Double, current: Double, surplus: Double) -> Unit,
    ) {
        this.reward = reward
        this.current = current
        this.surplus = surplus
        this.onAward = onAward
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (layoutRes == 0) {
            dismissAllowingStateLoss()
            return null
        }
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Amounts are cut, not rounded, to two places, e.g. 0.256 shows as 0.25.
        view.findViewById<TextView>(R.id.tv_award_size_must_tv)?.text = NumUtil.formatAmount(reward)
        view.findViewById<TextView>(R.id.tv_current_total_money_must_tv)?.text = NumUtil.formatAmount(current)
        view.findViewById<TextView>(R.id.tv_difference_size_must_tv)?.text = NumUtil.formatAmount(surplus)
        // Both ids show the surplus, so a layout may use either one.
        view.findViewById<TextView>(R.id.tv_lack_money_must_tv)?.text = NumUtil.formatAmount(surplus)
        view.findViewById<View>(R.id.bt_close_must_any)?.setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.bt_leave_must_any)?.setOnClickListener {
            dismiss()
            requireActivity().finish()
        }
        view.findViewById<View>(R.id.bt_continue_must_any)?.setOnClickListener {
            // The award hangs on onVideoComplete, which AdBaseActivity calls at once; a host that
            // isn't an AdBaseActivity gets the award through the elvis branch.
            val award = {
                dismiss()
                onAward(reward, current, surplus)
            }
            (requireActivity() as? AdBaseActivity<*, *>)?.startRewardVideoAD(onVideoComplete = award) ?: award()
        }
    }
}
