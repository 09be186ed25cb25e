/*
 * Bottom dialog that shows a sign-in award, the current total and the remaining difference as
 * formatted money. show() builds it with the host activity and a callback. bindView fills the
 * texts and asks the host to prepare a video. A debounced button then plays a rewarded video, and
 * when the video finishes the dialog closes and the callback runs.
 */
package unnamed

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.jallenia.base.R
import com.jallenia.startover_lib.redpacket.RedPacketHelper
import com.jallenia.startover_lib.redpacket.clickWithDebounce

/**
 * 签到奖励弹窗
 */
class SignAwardDialog : BaseBottomDialog {
    private var openRed: () -> Unit = {}
    private var currentTotal: Double = 0.0
    private var award: Double = 0.0
    private var difference: Double = 0.0
    private var host: HostActivity? = null

    /**
     * The no-argument constructor leaves host null and every amount at zero, so bindView shows
     * zeros and skips video preparation.
     */
    constructor() : super()

    constructor(
        host: HostActivity,
        award: Double,
        currentTotal: Double,
        difference: Double,
        openRed: () -> Unit
    ) : super(layoutId(), host.supportFragmentManager) {
        this.currentTotal = currentTotal
        this.award = award
        this.difference = difference
        this.openRed = openRed
        this.host = host
    }

    companion object {

        fun show(
            activity: HostActivity,
            award: Double,
            currentTotal: Double,
            difference: Double,
            openRed: () -> Unit
        ) {
            // Added to the activity's fragment manager under the class's simple name as its tag.
            SignAwardDialog(activity, award, currentTotal, difference, openRed).show(
                activity.supportFragmentManager, SignAwardDialog::class.java.simpleName
            )
        }

        // 配置的布局为空或为 0 时使用默认布局
        private fun layoutId() = ConfigProvider.config.signAwardLayout?.takeIf { it != 0 }
            ?: R.layout.dialog_sign_award_layout
    }

    override fun bindView(viewLayout: View, manager: FragmentManager?) {
        viewLayout.findViewById<View>(R.id.bt_close_must_any)
            .setOnClickListener { dismiss() }
        val awardTv = viewLayout.findViewById<TextView>(R.id.tv_award_size_must_tv)
        val currentTotalTv = viewLayout.findViewById<TextView>(R.id.tv_current_total_money_must_tv)
        val differenceTv = viewLayout.findViewById<TextView>(R.id.tv_difference_size_must_tv)
        awardTv.text = RedPacketHelper.formatMoney(award)
        currentTotalTv.text = RedPacketHelper.formatMoney(currentTotal)
        differenceTv.text = RedPacketHelper.formatMoney(difference)

        // Prepared while the view binds, before any tap on the continue button.
        host?.prepareVideo()
        //观看视频
        val btContinue = viewLayout.findViewById<View>(R.id.bt_continue_must_any)
        // The 2000 ms debounce window keeps rapid taps from starting several ads.
        btContinue.clickWithDebounce(2000L) {
            val signBean = RedPacketHelper.getSignBean(RedPacketHelper.todayKey())
            // When today's sign-in count has reached 10 or more, a toast is shown and the tap ends
            // without an ad.
            if (signBean?.signCount!! >= 10) {
                Toast.makeText(context, "当天赚钱次数已经用光了，请明天再来~", Toast.LENGTH_SHORT).show()
                return@clickWithDebounce
            }
            // The dialog closes and openRed runs only after the video finishes.
            host?.showVideoAd(true, onFinish = {
                dismiss()
                openRed.invoke()
            })
        }
    }
}
