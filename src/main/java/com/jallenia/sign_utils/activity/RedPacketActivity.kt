/*
 * Runs a seven-day red-packet sign-in screen. Each tap on the reward button starts a rewarded
 * video through startRewardVideoAD. signIn then adds today's reward to today's stored record,
 * saves it, appends a reward-history entry and shows an award dialog. All state lives in
 * SignDataManager's sign list and reward list, which the update methods reread, so the views
 * follow whatever was last saved. A day allows at most 10 sign-ins, and the remaining count goes
 * either to tv_num or into tvReward depending on packageName. A main-thread Handler ticks once a
 * second to show an expiry countdown on day 7, and pressing back can show one more dialog before
 * finish posts SignBack.
 */
package com.jallenia.sign_utils.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LogUtil
import com.jallenia.sign_utils.R
import com.jallenia.sign_utils.bean.SignBack
import com.jallenia.sign_utils.bean.WinnerItem
import com.jallenia.sign_utils.bean.RewardRecord
import com.jallenia.sign_utils.bean.SignRecord
import com.jallenia.sign_utils.dialog.AwardDialog
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal
import java.util.Calendar
import kotlin.math.max
import unnamed.ActivityRedPacketBinding
import unnamed.RewardAdapter
import unnamed.SignDataManager
import unnamed.TimeUtil
import unnamed.WinnerAdapter
import unnamed.clickWithTrigger

/**
 * Binds ActivityRedPacketBinding through AdBaseActivity with a plain BaseViewModel.
 * initDataObserver is empty, so the screen's data comes from SignDataManager reads in the view
 * methods rather than from observed model data.
 */
class RedPacketActivity : AdBaseActivity<BaseViewModel<*>, ActivityRedPacketBinding>() {

    /**
     * Sign time of today's record, copied by updateExpireCountdown before the first countdown
     * message. The handler compares its calendar date with SignDataManager.getTodayCalendar on
     * every tick.
     */
    private  var signTimeMillis = 0L
    private lateinit var mAdapter: RewardAdapter
    /**
     * Fixed in-code list of avatar resource, caption and relative-time text, passed as-is to
     * WinnerAdapter in initView. Nothing updates or reorders it.
     */
    private val winnerList:List<WinnerItem> = listOf(
        WinnerItem( R.mipmap.ic_head, "下雨不打伞轻松提现了", "5天前"),
        WinnerItem( R.mipmap.ic_random_1, "紫苏田螺轻松提现了", "7天前"),
        WinnerItem( R.mipmap.ic_random_2, "cf火麒麟轻松提现了", "8天前"),
        WinnerItem( R.mipmap.ic_random_3, "怒焰暴龙兽轻松提现了", "9天前"),
        WinnerItem( R.mipmap.ic_random_4, "和和气气轻松提现了", "10天前"),
        WinnerItem( R.mipmap.ic_random_5, "平安是福轻松提现了", "10天前"),
        WinnerItem( R.mipmap.ic_random_6, "猪八戒轻松提现了", "10天前"),
        WinnerItem( R.mipmap.ic_random_7, "常住民轻松提现了", "5天前"),
        WinnerItem( R.mipmap.ic_random_8, "熬夜冠军轻松提现了", "7天前"),
        WinnerItem( R.mipmap.ic_random_9, "倒霉熊轻松提现了", "8天前"),
        WinnerItem( R.mipmap.ic_random_10, "抬头45°轻松提现了", "31分钟前"),
        WinnerItem( R.mipmap.ic_random_11, "西洲轻松提现了", "33分钟前"),
        WinnerItem( R.mipmap.ic_random_12, "意中人轻松提现了", "47分钟前"),
        WinnerItem( R.mipmap.ic_random_13, "帅的被人砍轻松提现了", "45分钟前"),
        WinnerItem( R.mipmap.ic_random_14, "独立日轻松提现了", "16分钟前"),
        WinnerItem( R.mipmap.ic_random_15, "独立的猫轻松提现了", "24分钟前"),
        WinnerItem( R.mipmap.ic_random_16, "幸福一辈子轻松提现了", "35分钟前"),
        WinnerItem( R.mipmap.ic_random_17, "聪慧轻松提现了", "30分钟前"),
        WinnerItem( R.mipmap.ic_random_18, "体贴温柔轻松提现了", "29分钟前"),
        WinnerItem( R.mipmap.ic_random_19, "瓜子轻松提现了", "25分钟前"),
        WinnerItem( R.mipmap.ic_random_20, "定义的风轻松提现了", "54分钟前"),
        WinnerItem( R.mipmap.ic_random_21, "美腻仙女轻松提现了", "55分钟前"),
        WinnerItem( R.mipmap.ic_random_22, "一眼万年轻松提现了", "59分钟前"),
        WinnerItem( R.mipmap.ic_random_23, "枫叶轻松提现了", "55分钟前"),
        WinnerItem( R.mipmap.ic_random_24, "冷轻松提现了", "15分钟前"),
        WinnerItem( R.mipmap.ic_random_25, "金东轻松提现了", "44分钟前"),
        WinnerItem( R.mipmap.ic_random_26, "好吃鬼轻松提现了", "12分钟前")
    )

    /**
     * Handles only what == 110, the tick posted by updateExpireCountdown and scheduleCountdown.
     * Each tick rebuilds the countdown text. While the stored sign time falls on the same date as
     * today's calendar, it posts the next tick one second later. Once the dates differ it shows
     * the expired text, and the loop stops because nothing reschedules.
     */
    private  val countdownHandler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 110) {
            // Today's date comes from SignDataManager, while the end-of-day value below is built
            // from the device clock through Calendar.getInstance.
            val todayCalendar = SignDataManager.getTodayCalendar()
            val currentCalendar = Calendar.getInstance()

            // Starts from today's midnight (clear() drops leftover fields) and adds the time left
            // in each unit. Trace at 14:20:30.250: it adds 9 h, 40 min, 30 s and 750 ms, giving
            // 09:40:30.750 on today's date. Calendar.add carries overflow, so at 14:00:00.000 the
            // 60 min, 60 s and 1000 ms become 10:01:01.000.
            val endOfDay = Calendar.getInstance().apply {
                clear()
                set(
                    currentCalendar.get(Calendar.YEAR),
                    currentCalendar.get(Calendar.MONTH),
                    currentCalendar.get(Calendar.DAY_OF_MONTH),
                    0, 0, 0
                )
                // HOUR_OF_DAY runs 0 to 23, so this difference is 0 to 23. The minute, second and
                // millisecond differences below are 1 to 60, 1 to 60 and 1 to 1000, so none of the
                // max(…, 0) guards ever changes a value.
                add(Calendar.HOUR, max(23 - currentCalendar.get(Calendar.HOUR_OF_DAY),0))
                add(Calendar.MINUTE,max( 60 - currentCalendar.get(Calendar.MINUTE),0))
                add(Calendar.SECOND,max( 60 - currentCalendar.get(Calendar.SECOND),0))
                add(Calendar.MILLISECOND,max( 1000 - currentCalendar.get(Calendar.MILLISECOND),0))
            }
            // Logs the same four differences that were added above, once per tick.
            LogUtil.e("当前倒计时："+
                    "${max(23 - currentCalendar.get(Calendar.HOUR_OF_DAY),0)}:" +
                        "${max(60 - currentCalendar.get(Calendar.MINUTE),0)}:" +
                        "${max(60 - currentCalendar.get(Calendar.SECOND),0)}:" +
                        "${max(1000 - currentCalendar.get(Calendar.MILLISECOND),0)}")
            val signCalendar = Calendar.getInstance().apply {
                timeInMillis = signTimeMillis
            }

            // 比较当天日期
            if ((signCalendar.get(Calendar.YEAR) == todayCalendar.get(Calendar.YEAR)) &&
                (signCalendar.get(Calendar.MONTH) == todayCalendar.get(Calendar.MONTH)) &&
                (signCalendar.get(Calendar.DAY_OF_MONTH) == todayCalendar.get(Calendar.DAY_OF_MONTH))) {

                // Passes the built calendar's epoch millis to TimeUtil.formatCountdown and then
                // reschedules, so the label refreshes about once a second for as long as the dates
                // match.
                mDataBinding.tvExpire.text ="${TimeUtil.formatCountdown(endOfDay.timeInMillis)}后现金失效"
                // 继续定时
                scheduleCountdown()
            } else {
                // Reached when the stored sign date is no longer today, for example after midnight
                // passes while the screen is open. No new tick is posted from here.
                mDataBinding.tvExpire.text = "现金已失效"
            }
        }
        // Returning false from the Handler.Callback lets Handler.handleMessage run as well. The
        // Handler is not subclassed, so that call does nothing further.
        false
    }

    private var hasAutoSigned: Boolean = false // 记录是否已自动签到
    /**
     * Set true by the first callback that calls signIn for the current ad attempt.
     */
    private var rewardVideoWatched: Boolean = false
    /**
     * Sets up the screen in a fixed order. The view refreshes read only SignDataManager. Then
     * mAdapter is created before refreshRewardList, which uses the lateinit adapter and needs it
     * to be initialised first. The remaining-count label is then written for the current
     * packageName. Last, an automatic sign-in runs when today's record exists and still has
     * chances left.
     */
    override fun initView() {
        // statusBarDarkFont and init come from the ImmersionBar library and are called in this fixed order.
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        updateExpireCountdown()
        updateSignItemViews()
        updateProgressView()
        updateRewardCountView()

        // Offers a delayed-sign dialog built from today's numbers. Confirming it refreshes the
        // views and calls signIn, which does the actual counting and saving.
        mDataBinding.btnDeposit.setOnClickListener {
            // The guard reads today's count, taking 0 when there is no record for today. With 10
            // or more sign-ins it only toasts and returns.
            if (10 - (SignDataManager.getTodaySign(SignDataManager.getSignList() ?: ArrayList())?.count ?: 0) <=0) {
                showToast("当天赚钱机会已经用完咯~请明天再来")
                return@setOnClickListener
            }
            val awardDialog =
                AwardDialog(this@RedPacketActivity, R.layout.dialog_sign_delay_layout)
            // All three stay 0.0 when there is no sign list, no record for today, a reward of 0.0
            // or 10 sign-ins, and the dialog is then shown with zeros.
            var todayReward = 0.0
            var currentProgress = 0.0
            var surplusProgress = 0.0
            // Reread at tap time, so the dialog reflects any sign-ins made since the screen
            // opened.
            val data = SignDataManager.getSignList()
            if (data != null) {
                val currentBean = SignDataManager.getTodaySign(data)
                if (currentBean != null) {
                    val reward = SignDataManager.getTodayReward(data)
                    if (reward != 0.0 && currentBean.count < 10) {
                        todayReward = reward
                        currentProgress = currentBean.amount
                        // Remaining amount to 100, measured from today's record alone (amount 37.5
                        // gives 62.5). updateProgressView uses getTotalAmount instead.
                        surplusProgress = 100 - currentProgress
                    }
                }
            }
            // The callback ignores its three arguments and uses the values captured above.
            // tvAmount is set to today's record amount from before signIn, and signIn then
            // overwrites it with the summed total when it counts a sign-in.
            awardDialog.setAwardData(todayReward, currentProgress, surplusProgress) { _, _, _ ->
                    updateRewardCountView()
                    updateProgressView()
                    mDataBinding.tvAmount.text = SignDataManager.formatAmount(currentProgress)
                    signIn()
                }
            awardDialog.show(supportFragmentManager, "tag_deposit")
        }
        // Shows the total amount on entry. signIn and the dialog callbacks rewrite this label
        // later.
        mDataBinding.tvAmount.text = SignDataManager.formatAmount(SignDataManager.getTotalAmount())
        mDataBinding.rvWinner.adapter = WinnerAdapter(this, winnerList)
        // The adapter is built over rewardList, which is still empty here. refreshRewardList then
        // fills the adapter's data from the saved reward list.
        mAdapter = RewardAdapter(rewardList)
        mDataBinding.rvReward.adapter = mAdapter
        refreshRewardList()
        setupClickListeners()
        // Each of the four named packages writes the remaining count as "×N" into tv_num. Any
        // other package writes "N次", into tv_num for movingrings and into tvReward otherwise. N is
        // 10 minus today's count, or 10 when there is no list or no record for today, so a count
        // of 3 shows ×7.
        val data = SignDataManager.getSignList()
        if (packageName == "com.csxx.themerings") {
            if (data.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_num)?.text = "×10"
            } else {
                if (SignDataManager.getTodaySign(data) != null) {
                    val progress = SignDataManager.getTodaySign(data)
                    findViewById<TextView>(R.id.tv_num)?.text = "×${10 - progress!!.count}"
                } else {
                    findViewById<TextView>(R.id.tv_num)?.text = "×10"
                }
            }
        } else if (packageName == "com.cssg.freerings") {
            if (data.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_num)?.text = "×10"
            } else {
                if (SignDataManager.getTodaySign(data) != null) {
                    val progress = SignDataManager.getTodaySign(data)
                    findViewById<TextView>(R.id.tv_num)?.text = "×${10 - progress!!.count}"
                } else {
                    findViewById<TextView>(R.id.tv_num)?.text = "×10"
                }
            }
        } else if (packageName == "com.cssf.cruelhappyrings") {
            if (data.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_num)?.text = "×10"
            } else {
                if (SignDataManager.getTodaySign(data) != null) {
                    val progress = SignDataManager.getTodaySign(data)
                    findViewById<TextView>(R.id.tv_num)?.text = "×${10 - progress!!.count}"
                } else {
                    findViewById<TextView>(R.id.tv_num)?.text = "×10"
                }
            }
        } else if (packageName == "com.jallenia.pointrings") {
            if (data.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_num)?.text = "×10"
            } else {
                if (SignDataManager.getTodaySign(data) != null) {
                    val progress = SignDataManager.getTodaySign(data)
                    findViewById<TextView>(R.id.tv_num)?.text = "×${10 - progress!!.count}"
                } else {
                    findViewById<TextView>(R.id.tv_num)?.text = "×10"
                }
            }
        } else {
            // In this fallback branch findViewById has no safe call, so the movingrings layout is
            // expected to contain tv_num.
            if (data.isNullOrEmpty()) {
                if (packageName == "com.csxc.movingrings") {
                    findViewById<TextView>(R.id.tv_num).text = "10次"
                } else {
                    mDataBinding.tvReward.text = "立即赚钱 × 10次"
                }
            } else {
                if (SignDataManager.getTodaySign(data) != null) {
                    val progress = SignDataManager.getTodaySign(data)
                    if (packageName == "com.csxc.movingrings") {
                        mDataBinding.tvReward.text = "立即赚钱"
                        findViewById<TextView>(R.id.tv_num).text = "${10 - progress!!.count}次"
                    } else {
                        mDataBinding.tvReward.text = "立即赚钱 × ${10 - progress!!.count}次"
                    }
                } else {
                    if (packageName == "com.csxc.movingrings") {
                        mDataBinding.tvReward.text = "立即赚钱"
                        // This branch is reached only when getTodaySign returned null, so the
                        // count is taken as 0.
                        val progress = SignDataManager.getTodaySign(data)
                        findViewById<TextView>(R.id.tv_num).text = "${10 - (progress?.count ?: 0)}次"
                    } else {
                        val progress = SignDataManager.getTodaySign(data)
                        mDataBinding.tvReward.text = "立即赚钱 × ${10 - (progress?.count ?: 0)}次"
                    }

                }
            }
        }

        // 首次进入自动签到
        SignDataManager.getSignList()?.let { records ->
            SignDataManager.getTodaySign(records)?.takeIf { it.count < 10 && !hasAutoSigned }?.let {
                // Set before signIn. The flag lives only in this instance and is not saved, so a
                // new instance of the screen starts with it false. Nothing runs when there is no
                // record for today.
                hasAutoSigned = true
                signIn()
            }
        }
    }

    /**
     * Intercepts leaving while today's record has fewer than 10 sign-ins by showing the leave
     * dialog instead of closing. With no record, or 10 or more sign-ins, it falls through to the
     * superclass back handling.
     */
    override fun onBackPressed() {
        // 检查今天是否还有签到机会
        val signList = SignDataManager.getSignList()
        val todayProgress = signList?.let { SignDataManager.getTodaySign(it) }

        // 如果还有签到机会（小于10次），显示弹窗
        if (todayProgress != null && 10 > todayProgress.count) {
            val awardDialog = AwardDialog(this@RedPacketActivity, R.layout.dialog_sign_leave_layout)
            var todayReward = 0.0
            var currentAmount = 0.0
            var surplusAmount = 0.0

            // Reread rather than reusing signList. The three values stay 0.0 under the same
            // conditions as in the deposit button.
            val currentData = SignDataManager.getSignList()
            if (currentData != null) {
                val currentProgress = SignDataManager.getTodaySign(currentData)
                if (currentProgress != null) {
                    val reward = SignDataManager.getTodayReward(currentData)
                    if (reward != 0.0 && currentProgress.count < 10) {
                        todayReward = reward
                        currentAmount = currentProgress.amount
                        surplusAmount = 100 - currentAmount
                    }
                }
            }

            // This callback uses the values the dialog passes back and writes only labels and the
            // reward history. It never calls signIn or saveSignList, so today's count and the sign
            // records are left as they are. The tv_num and tvReward texts reread today's count
            // from SignDataManager.
            awardDialog.setAwardData(todayReward, currentAmount, surplusAmount) { amount, current, surplus ->
                mDataBinding.tvAmount.text = SignDataManager.formatAmount(current)
                // The remaining text is 100 minus the value passed back, so 41.2 gives 58.8. The
                // progress bar takes its integer part, 41.
                mDataBinding.tvRemain.text = "仅差" + SignDataManager.formatAmount(100 - current) + "即可提现！"
                mDataBinding.progressBar.progress = current.toInt()
                if (packageName == "com.csxx.themerings") {
                    findViewById<TextView>(R.id.tv_num)?.text =
                        "×${10 - SignDataManager.getTodaySign(SignDataManager.getSignList() ?: ArrayList())?.count!!}"
                } else if (packageName == "com.csxc.movingrings") {
                    mDataBinding.tvReward.text = "立即赚钱"
                    findViewById<TextView>(R.id.tv_num)?.text =
                        "×${10 - SignDataManager.getTodaySign(SignDataManager.getSignList() ?: ArrayList())?.count!!}"
                } else if (packageName == "com.cssg.freerings") {
                    mDataBinding.tvReward.text = "立即赚钱"
                    findViewById<TextView>(R.id.tv_num)?.text =
                        "×${10 - SignDataManager.getTodaySign(SignDataManager.getSignList() ?: ArrayList())?.count!!}"
                } else if (packageName == "com.cssf.cruelhappyrings") {
                    findViewById<TextView>(R.id.tv_num)?.text =
                        "×${10 - SignDataManager.getTodaySign(SignDataManager.getSignList() ?: ArrayList())?.count!!}"
                } else if (packageName == "com.jallenia.pointrings") {
                    findViewById<TextView>(R.id.tv_num)?.text =
                        "×${10 - SignDataManager.getTodaySign(SignDataManager.getSignList() ?: ArrayList())?.count!!}"
                } else {
                    mDataBinding.tvReward.text =
                        "立即赚钱 × ${10 - SignDataManager.getTodaySign(SignDataManager.getSignList() ?: ArrayList())?.count!!}次"
                }
                updateRewardCountView()
                updateSignItemViews()
                // Appends one "看视频得" entry, with the dialog's amount floored (not rounded) to two
                // decimals, and saves the whole list back. refreshRewardList is not called here,
                // so the new entry appears only after the next refresh.
                val oldList = SignDataManager.getRewardList() ?: ArrayList()
                oldList.add(
                    RewardRecord(
                        R.mipmap.ic_reward_video,
                        "看视频得",
                        TimeUtil.getCurrentTime(),
                        BigDecimal(amount).setScale(2, BigDecimal.ROUND_FLOOR).toDouble()
                    )
                )
                SignDataManager.saveRewardList(oldList)
            }
            awardDialog.show(supportFragmentManager, "awardleave")
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Each call to finish sets RESULT_OK for the caller and posts a SignBack event on the default
     * EventBus before the superclass finishes the activity.
     */
    override fun finish() {
        setResult(RESULT_OK)
        EventBus.getDefault().post(SignBack())
        super.finish()
    }

    override fun onDestroy() {
        // Drops any pending tick, so the countdown loop ends and the handler no longer writes to
        // tvExpire once the activity is gone.
        countdownHandler.removeMessages(110)
        super.onDestroy()
    }
    
    /**
     * Picks one of three expiry texts from today's record. On day 7 it starts the per-second
     * countdown. On earlier days it shows 7 minus day days left, so day 3 gives "4天后现金失效". With no
     * record for today it shows the expired text.
     */
    private fun updateExpireCountdown() {
        val data = SignDataManager.getSignList()
        val todayProgress = data?.let { SignDataManager.getTodaySign(it) }
        if (todayProgress != null) {
            if (todayProgress.day == 7) {
                signTimeMillis = todayProgress.signTime
                countdownHandler.sendEmptyMessage(110)
            } else {
                mDataBinding.tvExpire.text =
                    String.format("%s天后现金失效", 7 - todayProgress.day)
            }
        }else{
            mDataBinding.tvExpire.text = "签到时间已过期"
        }
    }
    /**
     * Applies updateSignItems to each saved record in list order and does nothing when the list is
     * null. The calls only set claimed or highlighted states and never clear them.
     */
    private fun updateSignItemViews() {
        SignDataManager.getSignList()?.let { records ->
            records.forEach { record ->
                updateSignItems( record)
            }
        }
    }

    /**
     * Left empty; the screen observes no view-model data.
     */
    override fun initDataObserver() {
    }

    /**
     * Wires the back icon to onBackPressed, so it gets the same leave dialog as the system back
     * action, and wires the rule text to RedPacketRuleActivity.
     */
    private fun setupClickListeners() {
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.tvRule.setOnClickListener {
            startActivity(Intent(this, RedPacketRuleActivity::class.java))
        }

        // 看广告后签到，防抖2秒
        mDataBinding.tvReward.clickWithTrigger(2000L) {
            // The flag is reset on each tap so that the reward and load-failure callbacks sign in
            // at most once per attempt. The click is debounced for 2000 ms.
            rewardVideoWatched = false
            // Whichever callback arrives first signs in. The other then sees the flag set and does
            // nothing.
            val signInOnce = {
                if (!rewardVideoWatched) {
                    rewardVideoWatched = true
                    signIn()
                }
            }
            // A watched video signs in; on a failed ad load the user is still signed in.
            startRewardVideoAD(onReward = signInOnce, onLoadFail = signInOnce)
        }
    }

    /**
     * Counts one sign-in when today's record exists, getTodayReward is non-zero and count is below
     * 10. It marks the record signed, adds 1 to count and the reward to amount, saves the list,
     * adds a history entry and refreshes the views. It then shows the award dialog unless today's
     * count is now exactly 10, so count 9 becomes 10 and returns without a dialog. When counting
     * is skipped and the count is not 10, the dialog still appears with zeros.
     */
    private fun signIn() {
        var todayReward = 0.0
        var remainReward = 0.0
        var todayTotalReward = 0.0
        
        val data = SignDataManager.getSignList()
        if (data != null) {
            val todayProgress = SignDataManager.getTodaySign(data)
            if (todayProgress != null) {
                val reward = SignDataManager.getTodayReward(data)
                if (reward != 0.0 && todayProgress.count < 10) {
                    todayReward = reward
                    todayProgress.isSign = true
                    todayProgress.count = todayProgress.count + 1
                    todayProgress.amount = todayProgress.amount + todayReward
                    // Taken before saveSignList, so it reflects the total before this sign-in is
                    // written. A total of exactly 0.0 selects the first-time history entry named
                    // after app_name instead of the video entry.
                    val isFirstSign = SignDataManager.getTotalAmount() == 0.0
                    
                    SignDataManager.saveSignList(data)
                    LogUtil.e("签到天数：=》${todayProgress.day}")

                    // 计算总收益
                    todayTotalReward = data.sumOf { it.amount }
                    // The total is the sum of amount over every saved record, not just today's.
                    // Amounts of 20.0 and 17.5 give 37.5 shown and 62.5 remaining to 100.
                    remainReward = 100 - todayTotalReward

                    // Both history branches differ only in icon and label. The amount is
                    // todayReward floored to two decimals, and the list is saved before
                    // refreshRewardList reads it back for the adapter.
                    val rewardRecords = SignDataManager.getRewardList() ?: ArrayList()
                    
                    // 添加奖励记录
                    if (isFirstSign) {
                        rewardRecords.add(
                            RewardRecord(
                                R.mipmap.ic_reward_first,
                                getString(R.string.app_name) + "送现金",
                                TimeUtil.getCurrentTime(),
                                BigDecimal(todayReward).setScale(2, BigDecimal.ROUND_FLOOR).toDouble()
                            )
                        )
                        SignDataManager.saveRewardList(rewardRecords)
                    } else {
                        rewardRecords.add(
                            RewardRecord(
                                R.mipmap.ic_reward_video,
                                "看视频得",
                                TimeUtil.getCurrentTime(),
                                BigDecimal(todayReward).setScale(2, BigDecimal.ROUND_FLOOR).toDouble()
                            )
                        )
                        SignDataManager.saveRewardList(rewardRecords)
                    }
                    
                    refreshRewardList()

                    mDataBinding.tvAmount.text = SignDataManager.formatAmount(todayTotalReward)
                    mDataBinding.tvRemain.text = "仅差" + SignDataManager.formatAmount(remainReward) + "即可提现！"
                    // The progress bar takes the integer part of the total, so 37.5 shows 37.
                    mDataBinding.progressBar.progress = todayTotalReward.toInt()

                    // Same per-package split as in initView, rereading today's count after the
                    // save. Here movingrings also writes ×N into tv_num rather than N次.
                    if (packageName == "com.csxx.themerings") {
                        findViewById<TextView>(R.id.tv_num)?.text =
                            "×${10 - SignDataManager.getTodaySign(SignDataManager.getSignList() ?: ArrayList())?.count!!}"
                    } else if (packageName == "com.csxc.movingrings") {
                        findViewById<TextView>(R.id.tv_num)?.text =
                            "×${10 - SignDataManager.getTodaySign(SignDataManager.getSignList() ?: ArrayList())?.count!!}"
                    } else if (packageName == "com.cssg.freerings") {
                        findViewById<TextView>(R.id.tv_num)?.text =
                            "×${10 - SignDataManager.getTodaySign(SignDataManager.getSignList() ?: ArrayList())?.count!!}"
                    } else if (packageName == "com.cssf.cruelhappyrings") {
                        findViewById<TextView>(R.id.tv_num)?.text =
                            "×${10 - SignDataManager.getTodaySign(SignDataManager.getSignList() ?: ArrayList())?.count!!}"
                    } else if (packageName == "com.jallenia.pointrings") {
                        findViewById<TextView>(R.id.tv_num)?.text =
                            "×${10 - SignDataManager.getTodaySign(SignDataManager.getSignList() ?: ArrayList())?.count!!}"
                    } else {
                        mDataBinding.tvReward.text =
                            "立即赚钱 × ${10 - SignDataManager.getTodaySign(SignDataManager.getSignList() ?: ArrayList())?.count!!}次"
                    }
                    // Switches to the used-up state when this sign-in reached 10.
                    updateRewardCountView()
                    updateSignItemViews()
                }
            }
        }

        // Checked after the counting block, so it sees the updated count.
        if (SignDataManager.getTodaySign(SignDataManager.getSignList() ?: ArrayList())?.count == 10) {
            return
        }

        val awardDialog = AwardDialog(this, R.layout.dialog_sign_award_layout)
        // The callback receives the dialog's amount, current and surplus and shows those instead
        // of the values computed here. It also appends another history entry with amount, in
        // addition to the one added above. It does not call refreshRewardList.
        awardDialog.setAwardData(todayReward, todayTotalReward, remainReward) { amount, current, surplus ->


                run {
                    // current and surplus come straight from the dialog and replace the labels
                    // that signIn just set.
                    mDataBinding.tvAmount.text = SignDataManager.formatAmount(current)
                    mDataBinding.tvRemain.text = "仅差" + SignDataManager.formatAmount(surplus) + "即可提现！"
                    mDataBinding.progressBar.progress = current.toInt()
                    if (packageName == "com.csxx.themerings") {
                        findViewById<TextView>(R.id.tv_num)?.text =
                            "×${10 - SignDataManager.getTodaySign(SignDataManager.getSignList() ?: ArrayList())?.count!!}"
                    } else if (packageName == "com.csxc.movingrings") {
                        mDataBinding.tvReward.text = "立即赚钱"
                        findViewById<TextView>(R.id.tv_num)?.text =
                            "×${10 - SignDataManager.getTodaySign(SignDataManager.getSignList() ?: ArrayList())?.count!!}"
                    } else if (packageName == "com.cssg.freerings") {
                        mDataBinding.tvReward.text = "立即赚钱"
                        findViewById<TextView>(R.id.tv_num)?.text =
                            "×${10 - SignDataManager.getTodaySign(SignDataManager.getSignList() ?: ArrayList())?.count!!}"
                    } else if (packageName == "com.cssf.cruelhappyrings") {
                        findViewById<TextView>(R.id.tv_num)?.text =
                            "×${10 - SignDataManager.getTodaySign(SignDataManager.getSignList() ?: ArrayList())?.count!!}"
                    } else if (packageName == "com.jallenia.pointrings") {
                        findViewById<TextView>(R.id.tv_num)?.text =
                            "×${10 - SignDataManager.getTodaySign(SignDataManager.getSignList() ?: ArrayList())?.count!!}"
                    } else {
                        mDataBinding.tvReward.text =
                            "立即赚钱 × ${10 - SignDataManager.getTodaySign(SignDataManager.getSignList() ?: ArrayList())?.count!!}次"
                    }
                    updateRewardCountView()
                    updateSignItemViews()
                    // 添加奖励记录
                    val rewardRecords = SignDataManager.getRewardList() ?: ArrayList()
                    rewardRecords.add(
                        RewardRecord(
                            R.mipmap.ic_reward_video,
                            "看视频得",
                            TimeUtil.getCurrentTime(),
                            BigDecimal(amount).setScale(2, BigDecimal.ROUND_FLOOR).toDouble()
                        )
                    )
                    SignDataManager.saveRewardList(rewardRecords)
                }

            }
        awardDialog.show(supportFragmentManager, "awardDiaog")
    }
    /**
     * Starts empty and is the list handed to RewardAdapter. refreshRewardList replaces this field
     * with a fresh empty list and fills mAdapter.data, so afterwards the field does not hold the
     * displayed records.
     */
    private  var rewardList: MutableList<RewardRecord> = ArrayList()

    /**
     * 刷新奖励记录列表UI
     */
    fun refreshRewardList() {
        // Replaces the adapter's data with the saved reward list and redraws all rows. When
        // nothing is saved, the old rows stay but notifyDataSetChanged still runs.
        val latestList = SignDataManager.getRewardList()
        if (latestList != null) {
            rewardList = ArrayList()
            mAdapter.data.clear()
            mAdapter.data.addAll(latestList)
        }
        mAdapter.notifyDataSetChanged()
    }
    /**
     * Marks the day cells from one record's day and isSign. Days outside 1 to 7 match no branch
     * and change nothing.
     */
    private fun updateSignItems( record: SignRecord) {
        val currentCalendar = Calendar.getInstance()
        // clear() zeroes every field before set, so hour, minute, second and millisecond are 0 and
        // timeInMillis is today's local midnight.
        val todayCalendar = Calendar.getInstance().apply {
            clear()
            set(
                currentCalendar.get(Calendar.YEAR),
                currentCalendar.get(Calendar.MONTH),
                currentCalendar.get(Calendar.DAY_OF_MONTH),
                0, 0, 0
            )
        }
        // Only this package uses the background images iv_bg_1 to iv_bg_7 and the "已领取" text.
        // Signed cells get bg_red_packet_sign_2 when they are today and bg_red_packet_sign_3
        // otherwise.
        if(packageName == "com.csxx.themerings"){
            val ivBg1 = findViewById<ImageView>(R.id.iv_bg_1)
            val ivBg2 = findViewById<ImageView>(R.id.iv_bg_2)
            val ivBg3 = findViewById<ImageView>(R.id.iv_bg_3)
            val ivBg4 = findViewById<ImageView>(R.id.iv_bg_4)
            val ivBg5 = findViewById<ImageView>(R.id.iv_bg_5)
            val ivBg6 = findViewById<ImageView>(R.id.iv_bg_6)
            val ivBg7 = findViewById<ImageView>(R.id.iv_bg_7)
            // True only when signTime equals today's local midnight to the millisecond. A sign
            // time stored at any other moment of today is treated like an earlier day.
            val isToday = record.signTime == todayCalendar.timeInMillis
            if (record.isSign) {
                when (record.day) {
                    1 -> {
                        if (isToday) {
                            ivBg1.setImageResource(R.mipmap.bg_red_packet_sign_2)
                        }else{
                            ivBg1.setImageResource(R.mipmap.bg_red_packet_sign_3)
                        }
                        mDataBinding.tvSign1.text = "已领取"
                        mDataBinding.ivPacket1.setImageResource(R.mipmap.ic_packet_got)
                        if (packageName == "com.cssg.freerings") {
                            mDataBinding.root.findViewById<View>(R.id.sign_item_1).setBackgroundResource(R.drawable.shape_sign_yes)
                        }
                    }

                    2 -> {
                        if (isToday) {
                            ivBg2.setImageResource(R.mipmap.bg_red_packet_sign_2)
                        }else{
                            ivBg2.setImageResource(R.mipmap.bg_red_packet_sign_3)
                        }
                        mDataBinding.ivPacket2.setImageResource(R.mipmap.ic_packet_got)
                        mDataBinding.tvSign2.text = "已领取"
                        if (packageName == "com.cssg.freerings") {
                            mDataBinding.root.findViewById<View>(R.id.sign_item_2).setBackgroundResource(R.drawable.shape_sign_yes)
                        }
                    }
                    3 -> {
                        if (isToday) {
                            ivBg3.setImageResource(R.mipmap.bg_red_packet_sign_2)
                        }else{
                            ivBg3.setImageResource(R.mipmap.bg_red_packet_sign_3)
                        }
                        mDataBinding.ivPacket3.setImageResource(R.mipmap.ic_packet_got)
                        mDataBinding.tvSign3.text = "已领取"
                        if (packageName == "com.cssg.freerings") {
                            mDataBinding.root.findViewById<View>(R.id.sign_item_3).setBackgroundResource(R.drawable.shape_sign_yes)
                        }
                    }

                    4 -> {
                        if (isToday) {
                            ivBg4.setImageResource(R.mipmap.bg_red_packet_sign_2)
                        }else{
                            ivBg4.setImageResource(R.mipmap.bg_red_packet_sign_3)
                        }
                        mDataBinding.ivPacket4.setImageResource(R.mipmap.ic_packet_got)
                        mDataBinding.tvSign4.text = "已领取"
                        if (packageName == "com.cssg.freerings") {
                            mDataBinding.root.findViewById<View>(R.id.sign_item_4).setBackgroundResource(R.drawable.shape_sign_yes)
                        }
                    }

                    5 -> {
                        if (isToday) {
                            ivBg5.setImageResource(R.mipmap.bg_red_packet_sign_2)
                        }else{
                            ivBg5.setImageResource(R.mipmap.bg_red_packet_sign_3)
                        }
                        mDataBinding.ivPacket5.setImageResource(R.mipmap.ic_packet_got)
                        mDataBinding.tvSign5.text = "已领取"
                        if (packageName == "com.cssg.freerings") {
                            mDataBinding.root.findViewById<View>(R.id.sign_item_5).setBackgroundResource(R.drawable.shape_sign_yes)
                        }
                    }

                    6 -> {
                        if (isToday) {
                            ivBg6.setImageResource(R.mipmap.bg_red_packet_sign_2)
                        }else{
                            ivBg6.setImageResource(R.mipmap.bg_red_packet_sign_3)

                        }

                        mDataBinding.ivPacket6.setImageResource(R.mipmap.ic_packet_got)
                        mDataBinding.tvSign6.text = "已领取"
                        if (packageName == "com.cssg.freerings") {
                            mDataBinding.root.findViewById<View>(R.id.sign_item_6).setBackgroundResource(R.drawable.shape_sign_yes)
                        }
                    }

                    7 -> {
                        if (isToday) {
                            ivBg7.setImageResource(R.mipmap.bg_red_packet_sign_2)
                        }else{
                            ivBg7.setImageResource(R.mipmap.bg_red_packet_sign_3)

                        }
                        mDataBinding.ivPacket7.setImageResource(R.mipmap.ic_packet_got)
                        mDataBinding.tvSign7.text = "已领取"
                        if (packageName == "com.cssg.freerings") {
                            mDataBinding.root.findViewById<View>(R.id.sign_item_7).setBackgroundResource(R.drawable.shape_sign_yes)
                        }
                    }
                }
            } else {
                // 未签到时只高亮今天的那一格
                when (record.day) {
                    // Unsigned cells that are not today are left untouched, so they keep whatever
                    // the layout or an earlier call set.
                    1 -> if (isToday) {
                        ivBg1.setImageResource(R.mipmap.bg_red_packet_sign_2)
                        mDataBinding.ivPacket1.setImageResource(R.mipmap.ic_packet_got)
                    }

                    2 ->
                        if (isToday) {
                            ivBg2.setImageResource(R.mipmap.bg_red_packet_sign_2)
                            mDataBinding.ivPacket2.setImageResource(R.mipmap.ic_packet_got)
                        }

                    3 -> if (isToday) {
                        ivBg3.setImageResource(R.mipmap.bg_red_packet_sign_2)
                        mDataBinding.ivPacket3.setImageResource(R.mipmap.ic_packet_got)
                    }

                    4 -> if (isToday) {
                        ivBg4.setImageResource(R.mipmap.bg_red_packet_sign_2)
                        mDataBinding.ivPacket4.setImageResource(R.mipmap.ic_packet_got)
                    }

                    5 -> if (isToday) {
                        ivBg5.setImageResource(R.mipmap.bg_red_packet_sign_2)
                        mDataBinding.ivPacket5.setImageResource(R.mipmap.ic_packet_got)
                    }

                    6 -> if (isToday) {
                        ivBg6.setImageResource(R.mipmap.bg_red_packet_sign_2)
                        mDataBinding.ivPacket6.setImageResource(R.mipmap.ic_packet_got)
                    }

                    7 -> if (isToday) {
                        ivBg7.setImageResource(R.mipmap.bg_red_packet_sign_2)
                        mDataBinding.ivPacket7.setImageResource(R.mipmap.ic_packet_got)
                    }
                }
            }
        }else{
            // Other packages only mark signed days, with the got icon and "已签". Unsigned records
            // change nothing, including today's.
            if (record.isSign) {
                when (record.day) {
                    1 -> {
                        mDataBinding.ivPacket1.setImageResource(R.mipmap.ic_packet_got)
                        mDataBinding.tvSign1.text = "已签"
                    }

                    2 -> {
                        mDataBinding.ivPacket2.setImageResource(R.mipmap.ic_packet_got)
                        mDataBinding.tvSign2.text = "已签"
                    }

                    3 -> {
                        mDataBinding.ivPacket3.setImageResource(R.mipmap.ic_packet_got)
                        mDataBinding.tvSign3.text = "已签"
                    }

                    4 -> {
                        mDataBinding.ivPacket4.setImageResource(R.mipmap.ic_packet_got)
                        mDataBinding.tvSign4.text = "已签"
                    }

                    5 -> {
                        mDataBinding.ivPacket5.setImageResource(R.mipmap.ic_packet_got)
                        mDataBinding.tvSign5.text = "已签"
                    }

                    6 -> {
                        mDataBinding.ivPacket6.setImageResource(R.mipmap.ic_packet_got)
                        mDataBinding.tvSign6.text = "已签"
                    }

                    7 -> {
                        mDataBinding.ivPacket7.setImageResource(R.mipmap.ic_packet_got)
                        mDataBinding.tvSign7.text = "已签"
                    }
                }
            }


        }

    }

    /**
     * Posts one tick 1000 ms ahead. Only the handler calls this, so the loop continues only while
     * each tick posts the next.
     */
    private fun  scheduleCountdown() {
        countdownHandler.sendMessageDelayed(
            countdownHandler.obtainMessage(110),
            1000L
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_red_packet
    }


    /**
     * Caps today's count at 10 with minOf. At 10 or more, the reward button and tv_num turn
     * INVISIBLE (keeping their space) and tvRewardOver shows a toast when tapped. Below 10 it
     * writes the remaining count the same way signIn does. With no list or no record for today
     * nothing changes, so this method never reverses a hidden state.
     */
    private fun updateRewardCountView() {

        SignDataManager.getSignList()?.let { signList ->
            val signRecord = SignDataManager.getTodaySign(signList)
            if (signRecord != null) {
                val todayCount = minOf(signRecord.count, 10)
                if (todayCount >= 10) {
                    mDataBinding.tvRewardOver.visibility = View.VISIBLE
                    mDataBinding.tvReward.visibility = View.INVISIBLE
                    val tvNum = findViewById<TextView?>(R.id.tv_num)
                    tvNum?.visibility = View.INVISIBLE
                    mDataBinding.tvRewardOver.setOnClickListener {
                        showToast("当天赚钱机会已经用光咯~")
                    }
                } else {
                    // 如果有剩余机会，更新显示
                    if (packageName == "com.csxx.themerings") {
                        findViewById<TextView>(R.id.tv_num)?.text =
                            "×${10 - signRecord.count}"
                    } else if (packageName == "com.csxc.movingrings") {
                        findViewById<TextView>(R.id.tv_num)?.text =
                            "×${10 - signRecord.count}"
                    } else if (packageName == "com.cssg.freerings") {
                        findViewById<TextView>(R.id.tv_num)?.text =
                            "×${10 - signRecord.count}"
                    } else if (packageName == "com.cssf.cruelhappyrings") {
                        findViewById<TextView>(R.id.tv_num)?.text =
                            "×${10 - signRecord.count}"
                    } else if (packageName == "com.jallenia.pointrings") {
                        findViewById<TextView>(R.id.tv_num)?.text =
                            "×${10 - signRecord.count}"
                    } else {
                        mDataBinding.tvReward.text =
                            "立即赚钱 × ${10 - signRecord.count}次"
                    }
                }
            }
        }
    }

    /**
     * Fills the progress bar and remaining text from getTotalAmount. The bar gets the integer
     * part, so 99.9 shows 99, and the text shows 100 minus the total.
     */
    private fun updateProgressView() {
        val current = SignDataManager.getTotalAmount()
        mDataBinding.progressBar.progress = current.toInt()
        mDataBinding.tvRemain.text =
            "仅差" + SignDataManager.formatAmount(100 - current) + "即可提现！"
    }
}
