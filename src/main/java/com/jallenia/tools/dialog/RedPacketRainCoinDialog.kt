/*
 * Wraps a non-cancelable CoinAdBottomDialog that shows a red-packet-rain coin reward above a feed
 * ad. The constructor inflates the layout and wires its buttons once. showDialog then fills the
 * coin texts, loads the ad into the ad container, shows the dialog and starts pulsing the receive
 * button. showCloseView later enables that button, swaps its background and reveals the close
 * view. Both buttons end by finishing the hosting activity, and the close button also dismisses
 * the dialog first.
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

class RedPacketRainCoinDialog(val mContext: BaseLibActivity<*>) {

    private lateinit var mDialog: CoinAdBottomDialog
    private var receiveCoinView: View? = null
    private var closeView: View? = null
    private var coinTxt: TextView? = null
    private var coinMoneyTxt: TextView? = null
    private var adView: ViewGroup? = null

    /**
     * One set, created on first use, is shared by every startButtonAnim call.
     */
    private val animator: AnimatorSet by lazy {
        AnimatorSet()
    }

    init {
        initDialog()
    }

    private fun initDialog() {
        mDialog = CoinAdBottomDialog(mContext).apply {
            setCustomView(R.layout.item_packet_rain_coin)
            contentView?.run {
                adView = findViewById(R.id.must_ad_content_layout)
                receiveCoinView = findViewById(R.id.must_receive_any)
                coinTxt = findViewById(R.id.must_coin_count_tv)
                coinMoneyTxt = findViewById(R.id.must_coin_money_tv)
                closeView = findViewById(R.id.must_dialog_close_any)
                closeView?.clickDelay{
                    dismiss()
                    mContext.finish()
                }
                receiveCoinView?.clickDelay{
                    mContext.finish()
                }
            }
            // Makes the dialog non-cancelable, which leaves the wired buttons as the way out.
            setCancelable(false)
        }

    }

    private fun startButtonAnim(view: View) {
        // Each axis grows to 110% and back within one cycle and repeats without end, so with the
        // 2000 ms duration below the button pulses once every two seconds.
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.1f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.1f, 1f)
        scaleX.repeatCount = ObjectAnimator.INFINITE
        scaleY.repeatCount = ObjectAnimator.INFINITE
        animator.playTogether(scaleX, scaleY)
        animator.duration = 2000
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    fun showCloseView(){
        receiveCoinView?.isClickable = true
        receiveCoinView?.setBackgroundResource(R.drawable.bg_recive_coin_active)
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
        // For example, coins 5000 and money 0.5 show as 5000≈0.5元. Note that coinNum, not coins,
        // goes into the count text above.
        coinMoneyTxt?.text = "$coins≈${money}元"
        mDialog.show()
        receiveCoinView?.let {
            startButtonAnim(it)
        }
    }
}
