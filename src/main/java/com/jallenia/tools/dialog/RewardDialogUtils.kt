/*
 * Builds and immediately shows full-screen, non-cancelable Android dialogs for reward flows:
 * gold-reward notices, two rule sheets and a four-slot lunch check-in panel. Every public method
 * follows one path: inflate a layout with no parent, wire the close and action views, fill the
 * texts, set the content, size the window to match its parent on show, block back-press and
 * outside-touch cancel, then show the Dialog and return it so the caller can dismiss it later.
 * Reward actions go through the activity's startRewardVideoAD, and caller callbacks fire from its
 * onReward lambda or from direct button taps. In the lunch panel, setDisable updates a slot in
 * place after a claim, without reloading data.
 */
package com.jallenia.tools.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.jallenia.tools.R
import com.jallenia.tools.base.BaseLibActivity
import com.jallenia.tools.customview.RunHalfViewGroup
import com.jallenia.tools.model.LunchBeans
import unnamed.span

/**
 * Stateless holder: each call creates its own Dialog and view tree, so no views or state are
 * shared between dialogs.
 */
object RewardDialogUtils {

    /**
     * Shows the doubled-gold notice; SetTextI18n is suppressed because the texts are built from
     * string templates rather than resources. The main button starts a reward video, and the
     * caller's onReward runs, followed by dismiss, only inside the onReward lambda handed to the
     * activity. getGold and currentMoney are inserted as given, while currentGold must also parse
     * as an integer for the withdraw line.
     */
    @SuppressLint("SetTextI18n")
    fun showDoubleRewardDialog(
        activity: BaseLibActivity<*>,
        getGold: String,
        currentGold: String,
        currentMoney: String,
        onWithdraw: () -> Unit,
        onReward: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.DialogStyle)
        // Inflated with a null parent, so the root view's layout_width and layout_height are not
        // turned into LayoutParams at this point.
        val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_get_double_gold, null)
        inflate.findViewById<View>(R.id.iv_close_must).setOnClickListener {
            dialog.dismiss()
        }
        // The safe call means a layout without fl_ad_content gets no feed ad; when the view exists
        // it is made visible before the activity loads a feed ad into it.
        inflate.findViewById<RunHalfViewGroup>(R.id.fl_ad_content)?.let {
            it.isVisible = true
            activity.adStartFeed(it)
        }
        inflate.findViewById<View>(R.id.fl_button).setOnClickListener {
            // dismiss() sits inside the onReward lambda, so the dialog stays open until the
            // activity invokes that lambda.
            activity.startRewardVideoAD(true, onReward = {
                onReward()
                dialog.dismiss()
            })
        }
        inflate.findViewById<TextView>(R.id.tv_get_gold_must).text = "恭喜获得${getGold}金币"
        inflate.findViewById<TextView>(R.id.tv_my_gold_must).text = "金币余额${currentGold}≈${currentMoney} 元"

        val textView = inflate.findViewById<TextView>(R.id.tv_current_gold_must)
        // The threshold is 3000: at or above it the line shows a tappable withdraw span that calls
        // onWithdraw without dismissing the dialog, and below it the line shows the remaining gap.
        // Example: currentGold "1200" takes the else branch and shows 3000 - 1200 = 1800 in the
        // highlight color.
        textView.text = if (currentGold.toInt() >= 3000) {
            span {
                span("金币数已够3000，") {
                    textColor = Color.parseColor("#666666")
                }
                span("立即提现 >") {
                    textColor = Color.parseColor("#FD6149")
                    onClick = {
                        onWithdraw()
                    }
                }
            }
        } else {
            span {
                span {
                    span("还差") {
                        textColor = Color.parseColor("#666666")
                    }
                    // This branch runs only after toInt above has parsed currentGold, so on this
                    // path the value is numeric and the fallback to 0 is not reached.
                    span((3000 - (currentGold.toIntOrNull() ?: 0)).toString()) {
                        textColor = Color.parseColor("#FD6149")
                    }
                    span("提现") {
                        textColor = Color.parseColor("#666666")
                    }
                }
            }
        }
        // A TextView hands taps to clickable spans only when it has a movement method such as
        // LinkMovementMethod, so the onClick span depends on this line.
        textView.movementMethod = LinkMovementMethod.getInstance()

        dialog.setContentView(inflate)
        dialog.setOnShowListener {
            // The layout is applied on show because the window's layout is only reliably settable
            // once the dialog window exists and has been attached.
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // With both flags off, back press and outside taps do nothing, so the close icon and the
        // main button are the only user-driven ways to dismiss the dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        // The dialog is shown before it is returned, so callers always receive an already visible
        // dialog.
        dialog.show()
        return dialog
    }

    /**
     * Static rules sheet: the close icon and the bottom button both only dismiss, and the dialog
     * carries no data or callbacks.
     */
    fun showLunchRuleDialog(activity: BaseLibActivity<*>): Dialog {
        val dialog = Dialog(activity, R.style.DialogStyle)
        val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_lunch_rule, null)
        inflate.findViewById<View>(R.id.iv_close_must).setOnClickListener {
            dialog.dismiss()
        }
        inflate.findViewById<View>(R.id.tv_button_must).setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(inflate)
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        dialog.show()
        return dialog
    }

    /**
     * Fills four fixed slots, A to D, from beans, and each bean writes into the slot chosen by its
     * type. The scene strings "1" to "4" passed to onReceiveReward name that slot. If beans is
     * null or empty, every slot keeps what the layout defines.
     */
    fun showLunchTimeDialog(activity: BaseLibActivity<*>, beans: LunchBeans?, onReceiveReward: (scene: String) -> Unit): Dialog {
        val dialog = Dialog(activity, R.style.DialogStyle)
        val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_lunch_bottom, null)
        inflate.findViewById<View>(R.id.must_dm_cancle_any).setOnClickListener {
            dialog.dismiss()
        }
        val tvStatusA = inflate.findViewById<TextView>(R.id.tv_status_a_must)
        val tvStatusB = inflate.findViewById<TextView>(R.id.tv_status_b_must)
        val tvStatusC = inflate.findViewById<TextView>(R.id.tv_status_c_must)
        val tvStatusD = inflate.findViewById<TextView>(R.id.tv_status_d_must)
        val tvGoldA = inflate.findViewById<TextView>(R.id.tv_gold_must)
        val tvGoldB = inflate.findViewById<TextView>(R.id.tv_gold_must_b)
        val tvGoldC = inflate.findViewById<TextView>(R.id.tv_gold_must_c)
        val tvGoldD = inflate.findViewById<TextView>(R.id.tv_gold_must_d)
        val llStatusA = inflate.findViewById<View>(R.id.ll_status_a_must)
        val llStatusB = inflate.findViewById<View>(R.id.ll_status_b_must)
        val llStatusC = inflate.findViewById<View>(R.id.ll_status_c_must)
        val llStatusD = inflate.findViewById<View>(R.id.ll_status_d_must)
        val ivStatusA = inflate.findViewById<View>(R.id.iv_status_a_must)
        val ivStatusB = inflate.findViewById<View>(R.id.iv_status_b_must)
        val ivStatusC = inflate.findViewById<View>(R.id.iv_status_c_must)
        val ivStatusD = inflate.findViewById<View>(R.id.iv_status_d_must)

        // bean.type 1, 2 and 3 select slots A, B and C, and any other type, such as 0 or 5, falls
        // into slot D with scene "4". If two beans map to the same slot, the later one overwrites
        // the texts and states it sets.
        beans?.forEach { bean ->
            when (bean.type) {
                1 -> {
                    tvGoldA.text = bean.point.toString()
                    // This mapping is shared by all four slots: status 0 and 2 are claimable
                    // (selected, icon shown, tap plays a video), 1 is already claimed (label only,
                    // no listener) and 3 is selected but waiting. Any other status leaves the slot
                    // unselected but still reaches the else branch and gets the waiting text and
                    // background.
                    llStatusA.isSelected = bean.status == 0 || bean.status == 2 || bean.status == 3
                    ivStatusA.isVisible = bean.status == 0 || bean.status == 2

                    when (bean.status) {
                        // Statuses 0 and 2 differ only in their label, and both claim through the
                        // same video, onReceiveReward and setDisable sequence.
                        0 -> {
                            tvStatusA.text = "补签领补贴"
                            tvStatusA.setOnClickListener {
                                // onReceiveReward runs before setDisable, and both run only when
                                // the activity invokes onReward. The dialog itself stays open, so
                                // the other slots can still be claimed.
                                activity.startRewardVideoAD(true, onReward = {
                                    onReceiveReward("1")
                                    setDisable(tvStatusA, llStatusA, ivStatusA)
                                })
                            }
                        }
                        1 -> {
                            tvStatusA.text = "已领取"
                        }
                        2 -> {
                            tvStatusA.text = "领取"
                            tvStatusA.setOnClickListener {
                                activity.startRewardVideoAD(true, onReward = {
                                    onReceiveReward("1")
                                    setDisable(tvStatusA, llStatusA, ivStatusA)
                                })
                            }
                        }
                        else -> {
                            // The waiting state also replaces the text color and the container
                            // background, and setDisable resets neither of them.
                            tvStatusA.text = "待领取"
                            tvStatusA.setTextColor(Color.parseColor("#333333"))
                            llStatusA.setBackgroundResource(R.drawable.shape_lunch_time_wait_reward)
                        }
                    }
                }
                2 -> {
                    tvGoldB.text = bean.point.toString()
                    llStatusB.isSelected = bean.status == 0 || bean.status == 2 || bean.status == 3
                    ivStatusB.isVisible = bean.status == 0 || bean.status == 2

                    when (bean.status) {
                        0 -> {
                            tvStatusB.text = "补签领补贴"
                            tvStatusB.setOnClickListener {
                                activity.startRewardVideoAD(true, onReward = {
                                    onReceiveReward("2")
                                    setDisable(tvStatusB, llStatusB, ivStatusB)
                                })
                            }
                        }
                        1 -> {
                            tvStatusB.text = "已领取"
                        }
                        2 -> {
                            tvStatusB.text = "领取"
                            tvStatusB.setOnClickListener {
                                activity.startRewardVideoAD(true, onReward = {
                                    onReceiveReward("2")
                                    setDisable(tvStatusB, llStatusB, ivStatusB)
                                })
                            }
                        }
                        else -> {
                            tvStatusB.text = "待领取"
                            tvStatusB.setTextColor(Color.parseColor("#333333"))
                            llStatusB.setBackgroundResource(R.drawable.shape_lunch_time_wait_reward)
                        }
                    }
                }
                3 -> {
                    tvGoldC.text = bean.point.toString()
                    llStatusC.isSelected = bean.status == 0 || bean.status == 2 || bean.status == 3
                    ivStatusC.isVisible = bean.status == 0 || bean.status == 2

                    when (bean.status) {
                        0 -> {
                            tvStatusC.text = "补签领补贴"
                            tvStatusC.setOnClickListener {
                                activity.startRewardVideoAD(true, onReward = {
                                    onReceiveReward("3")
                                    setDisable(tvStatusC, llStatusC, ivStatusC)
                                })
                            }
                        }
                        1 -> {
                            tvStatusC.text = "已领取"
                        }
                        2 -> {
                            tvStatusC.text = "领取"
                            tvStatusC.setOnClickListener {
                                activity.startRewardVideoAD(true, onReward = {
                                    onReceiveReward("3")
                                    setDisable(tvStatusC, llStatusC, ivStatusC)
                                })
                            }
                        }
                        else -> {
                            tvStatusC.text = "待领取"
                            tvStatusC.setTextColor(Color.parseColor("#333333"))
                            llStatusC.setBackgroundResource(R.drawable.shape_lunch_time_wait_reward)
                        }
                    }
                }
                else -> {
                    // The fallback slot D always reports scene "4", whatever value bean.type
                    // actually holds.
                    tvGoldD.text = bean.point.toString()
                    llStatusD.isSelected = bean.status == 0 || bean.status == 2 || bean.status == 3
                    ivStatusD.isVisible = bean.status == 0 || bean.status == 2

                    when (bean.status) {
                        0 -> {
                            tvStatusD.text = "补签领补贴"
                            tvStatusD.setOnClickListener {
                                activity.startRewardVideoAD(true, onReward = {
                                    onReceiveReward("4")
                                    setDisable(tvStatusD, llStatusD, ivStatusD)
                                })
                            }
                        }
                        1 -> {
                            tvStatusD.text = "已领取"
                        }
                        2 -> {
                            tvStatusD.text = "领取"
                            tvStatusD.setOnClickListener {
                                activity.startRewardVideoAD(true, onReward = {
                                    onReceiveReward("4")
                                    setDisable(tvStatusD, llStatusD, ivStatusD)
                                })
                            }
                        }
                        else -> {
                            tvStatusD.text = "待领取"
                            tvStatusD.setTextColor(Color.parseColor("#333333"))
                            llStatusD.setBackgroundResource(R.drawable.shape_lunch_time_wait_reward)
                        }
                    }
                }
            }
        }

        dialog.setContentView(inflate)
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        dialog.show()
        return dialog
    }

    /**
     * Marks a slot as claimed locally after a successful video so it matches status 1. The status
     * TextView loses its click listener and the container is disabled.
     */
    private fun setDisable(textView: TextView, container: View, icon: View) {
        textView.text = "已领取"
        textView.setOnClickListener(null)
        // This reverses the selected state and the icon set by the status 0 and 2 branches, so the
        // slot looks like one loaded with status 1.
        container.isSelected = false
        icon.isVisible = false
        container.isEnabled = false
    }

    /**
     * Same content as the doubled notice, but the main button calls onReward and dismisses at
     * once, with no reward video in between. The feed ad is started after the buttons are wired.
     */
    fun showRewardDialog(
        activity: BaseLibActivity<*>,
        getGold: String,
        currentGold: String,
        currentMoney: String,
        onWithdraw: () -> Unit,
        onReward: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.DialogStyle)
        val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_get_gold, null)
        inflate.findViewById<View>(R.id.iv_close_must).setOnClickListener {
            dialog.dismiss()
        }
        inflate.findViewById<View>(R.id.fl_button).setOnClickListener {
            onReward()
            dialog.dismiss()
        }
        inflate.findViewById<RunHalfViewGroup>(R.id.fl_ad_content)?.let {
            it.isVisible = true
            activity.adStartFeed(it)
        }

        inflate.findViewById<TextView>(R.id.tv_get_gold_must).text = "恭喜获得${getGold}金币"
        inflate.findViewById<TextView>(R.id.tv_my_gold_must).text = "金币余额${currentGold}≈${currentMoney} 元"

        val textView = inflate.findViewById<TextView>(R.id.tv_current_gold_must)
        // The same 3000 threshold and span layout as the doubled notice: currentGold "3000" shows
        // the withdraw span, and "2999" shows a gap of 1.
        textView.text = if (currentGold.toInt() >= 3000) {
            span {
                span("金币数已够3000，") {
                    textColor = Color.parseColor("#666666")
                }
                span("立即提现 >") {
                    textColor = Color.parseColor("#FD6149")
                    onClick = {
                        onWithdraw()
                    }
                }
            }
        } else {
            span {
                span {
                    span("还差") {
                        textColor = Color.parseColor("#666666")
                    }
                    span((3000 - (currentGold.toIntOrNull() ?: 0)).toString()) {
                        textColor = Color.parseColor("#FD6149")
                    }
                    span("提现") {
                        textColor = Color.parseColor("#666666")
                    }
                }
            }
        }
        textView.movementMethod = LinkMovementMethod.getInstance()

        dialog.setContentView(inflate)
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        dialog.show()
        return dialog
    }

    /**
     * Sleep rules sheet, built the same way as the lunch rules sheet from its own layout; both of
     * its views only dismiss.
     */
    fun showSleepRuleDialog(activity: BaseLibActivity<*>): Dialog {
        val dialog = Dialog(activity, R.style.DialogStyle)
        val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_sleep_rule, null)
        inflate.findViewById<View>(R.id.iv_close_must).setOnClickListener {
            dialog.dismiss()
        }
        inflate.findViewById<View>(R.id.tv_button_must).setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(inflate)
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        dialog.show()
        return dialog
    }

}
