/*
 * Formats amounts; valueOf works from the double's decimal text, so 0.1 gives 0.10, not 0.09.
 */
package com.jallenia.startover_lib.redpacket

import java.math.BigDecimal
import java.math.RoundingMode

object NumUtil {

    /** 37.456 -> "37.45": two places, cut rather than rounded. */
    fun formatAmount(amount: Double): String =
        BigDecimal.valueOf(amount).setScale(2, RoundingMode.DOWN).toPlainString()
}
