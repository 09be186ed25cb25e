/*
 * Time strings for display: the current time in a fixed pattern, and a countdown to a target
 * instant.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtil {
    /** now, as "yyyy-MM-dd HH:mm:ss" */
    fun getCurrentTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())

    /** the time left until [endMillis], as "HH:mm:ss" (00:00:00 once it has passed) */
    fun formatCountdown(endMillis: Long): String {
        // Integer division drops the partial second. Example: 3725 s gives 01:02:05, and 90000 s
        // gives 25:00:00, because hours are not wrapped at 24.
        val secondsLeft = ((endMillis - System.currentTimeMillis()) / 1000).coerceAtLeast(0)
        return String.format(Locale.US, "%02d:%02d:%02d", secondsLeft / 3600, secondsLeft / 60 % 60, secondsLeft % 60)
    }
}
