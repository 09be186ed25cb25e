/*
 * Keeps the sign-in cycle and reward history in MMKV as Gson JSON. getSignList reads the cycle, or
 * creates and saves a fresh one, and getTodaySign picks today's entry from it by exact midnight
 * time. getTodayReward and getTotalAmount both work from that list. Callers change the records and
 * write them back with saveSignList.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jallenia.base.util.MMKVUtil
import com.jallenia.sign_utils.bean.RewardRecord
import com.jallenia.sign_utils.bean.SignRecord
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar

/**
 * Local state of the sign-in (red packet) page, kept as JSON through MMKVUtil: a 7-day cycle of
 * SignRecord, starting on the first visit (a new one starts once the last day has passed, the
 * earned cash then lapses), and the list of RewardRecord. Up to 10 sign-ins a day; the total
 * approaches but never reaches 100.
 */
object SignDataManager {

    private const val KEY_SIGN_LIST = "sign_list"
    private const val KEY_REWARD_LIST = "sign_reward_list"
    private const val DAYS = 7
    private const val TIMES_A_DAY = 10
    private const val FIRST_REWARD = 80.0

    private val gson = Gson()

    /** Today at local midnight. */
    fun getTodayCalendar(): Calendar {
        val now = Calendar.getInstance()
        return Calendar.getInstance().apply {
            // clear() also zeroes milliseconds, so every call yields the same value for one day.
            // getTodaySign's exact == comparison depends on that.
            clear()
            set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
        }
    }

    fun getSignList(): MutableList<SignRecord> {
        val today = getTodayCalendar().timeInMillis
        val json = MMKVUtil.get<String?>(KEY_SIGN_LIST, null)
        val stored: MutableList<SignRecord>? = json?.let {
            gson.fromJson(it, object : TypeToken<MutableList<SignRecord>>() {}.type)
        }
        // A stored cycle is kept while its last day is today or later. Example: a cycle made on a
        // Monday ends on Sunday, so on the next Monday it is replaced.
        if (stored != null && stored.isNotEmpty() && stored.last().signTime >= today) return stored
        val start = getTodayCalendar()
        // Each record takes the calendar's time before the add, giving today, then today plus 1,
        // up to today plus 6 days.
        val list = MutableList(DAYS) { i ->
            SignRecord(i + 1, start.timeInMillis).also { start.add(Calendar.DAY_OF_MONTH, 1) }
        }
        saveSignList(list)
        return list
    }

    fun saveSignList(list: List<SignRecord>) {
        MMKVUtil.save(KEY_SIGN_LIST, gson.toJson(list))
    }

    fun getTodaySign(list: List<SignRecord>): SignRecord? {
        val today = getTodayCalendar().timeInMillis
        return list.firstOrNull { it.signTime == today }
    }

    /**
     * What the next sign-in today earns: FIRST_REWARD for the very first one, then the rest up to
     * 100 shared over the sign-ins left in the cycle (one share always kept back), floored to
     * cents. 0.0 when nothing is left for today.
     */
    fun getTodayReward(list: List<SignRecord>): Double {
        val todaySign = getTodaySign(list) ?: return 0.0
        if (todaySign.count >= TIMES_A_DAY) return 0.0
        val total = list.sumOf { it.amount }
        if (total == 0.0) return FIRST_REWARD
        // Example: after the first sign-in of day 1 (total 80, count 1), timesLeft = 6*10 + 9 =
        // 69, and 20 / 70 is floored to 0.28.
        val timesLeft = (DAYS - todaySign.day) * TIMES_A_DAY + (TIMES_A_DAY - todaySign.count)
        return BigDecimal((100 - total) / (timesLeft + 1)).setScale(2, RoundingMode.FLOOR).toDouble()
    }

    /** The cash earned in the stored cycle. */
    fun getTotalAmount(): Double = getSignList().sumOf { it.amount }

    fun formatAmount(amount: Double): String =
        BigDecimal.valueOf(amount).setScale(2, RoundingMode.FLOOR).toPlainString()

    /**
     * Returns null, not an empty list, when nothing has been saved yet.
     */
    fun getRewardList(): MutableList<RewardRecord>? =
        MMKVUtil.get<String?>(KEY_REWARD_LIST, null)?.let {
            gson.fromJson(it, object : TypeToken<MutableList<RewardRecord>>() {}.type)
        }

    fun saveRewardList(list: List<RewardRecord>) {
        MMKVUtil.save(KEY_REWARD_LIST, gson.toJson(list))
    }
}
