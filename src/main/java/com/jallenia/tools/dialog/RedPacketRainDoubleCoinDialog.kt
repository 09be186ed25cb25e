/*
 * Wraps a non-cancelable CoinAdBottomDialog that offers to double a red-packet-rain coin reward
 * through a reward video. The constructor inflates the layout and wires its buttons.
 * setRewardListener must supply the callback before the video button is tapped, because the
 * lateinit field is read at that moment. showDialog fills the coin texts, loads a feed ad into the
 * ad container, shows the dialog and pulses the video button. showCloseView reveals the close
 * button.
 */
package com.jallenia.tools.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import com.jallenia.tools.R
import com.jallenia.tools.base.BaseLibActivity
import com.jallenia.tools.util.clickDelay

class RedPacketRainDoubleCoinDialog(val mContext: BaseLibActivity<*>) {

    private lateinit var mDialog: CoinAdBottomDialog
    private var playRewardVideo: View? = null
    private var closeView: View? = null
    private var coinTxt: TextView? = null
    private var coinMoneyTxt: TextView? = null
    private var adView: ViewGroup? = null

    private val animator: AnimatorSet by lazy {
        AnimatorSet()
    }
 /**
  * Read only in the video button's click handler, so a tap before setRewardListener has run throws
  * UninitializedPropertyAccessException.
  */
 private  lateinit var rewardListener: () -> Unit
    init {
        initDialog()
    }

    private fun initDialog() {
        mDialog = CoinAdBottomDialog(mContext).apply {
            setCustomView(R.layout.item_packet_rain_doublie_coin)
            contentView?.run {
                adView = findViewById(R.id.must_ad_content_layout)
                playRewardVideo = findViewById(R.id.must_double_coin_any)
                coinTxt = findViewById(R.id.must_coin_count_tv)
                coinMoneyTxt = findViewById(R.id.must_coin_money_tv)
                closeView = findViewById(R.id.must_dialog_close_any)
                // Closing dismisses the dialog and then finishes the hosting activity.
                closeView?.clickDelay{
                    dismiss()
                    mContext.finish()
                }
                playRewardVideo?.clickDelay{
                    // mDialog is assigned only after apply returns, but a click can only come
                    // later, so the field is set by then. The dialog is dismissed before the
                    // callback runs.
                    mDialog.dismiss()
                    rewardListener()
                }
            }
            setCancelable(false)
        }

    }

    private fun startButtonAnim(view: View) {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.1f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.1f, 1f)
        scaleX.repeatCount = ObjectAnimator.INFINITE
        scaleY.repeatCount = ObjectAnimator.INFINITE
        animator.playTogether(scaleX, scaleY)
        animator.duration = 2000
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    fun setRewardListener(rewardListener: () -> Unit){
         this.rewardListener = rewardListener
    }

    fun showCloseView(){
        closeView?.visibility = View.VISIBLE
    }

    fun showDialog(
        money: Double,
        coins: Int,
        coinNum: Int,
    ) {
        adView?.let {
            mContext.adStartFeed(it)
        }

        coinTxt?.text = coinNum.toString()
        // Same format as the single-coin dialog: coins 5000 and money 0.5 give 5000≈0.5元.
        coinMoneyTxt?.text = "$coins≈${money}元"
        mDialog.show()
        playRewardVideo?.let {
            startButtonAnim(it)
        }
    }
}
