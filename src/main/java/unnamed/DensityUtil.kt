/*
 * Converts dp and sp to whole pixels with the system Resources' display metrics; every alias ends
 * in the same conversion.
 */
package unnamed

import android.content.res.Resources
import android.util.TypedValue

/** dp and sp to pixels, by the screen's density */
object DensityUtil {
    private val metrics get() = Resources.getSystem().displayMetrics

    /**
     * toInt truncates: at density 2.75, 10dp is 27.5 px and becomes 27.
     */
    fun dpToPx(dp: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics).toInt()
    fun dpToPx(dp: Int) = dpToPx(dp.toFloat())
    fun dp(dp: Int) = dpToPx(dp)
    fun dp2px(dp: Int) = dpToPx(dp)
    fun sp(sp: Int) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), metrics).toInt()
}

val Int.dp get() = DensityUtil.dpToPx(this)
@JvmName("intDpToPx") fun Int.dpToPx() = DensityUtil.dpToPx(this)
fun dpToPx(dp: Int) = DensityUtil.dpToPx(dp)
