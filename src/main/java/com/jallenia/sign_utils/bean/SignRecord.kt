package com.jallenia.sign_utils.bean

import androidx.annotation.Keep

/**
 * One day (1-7) of a sign-in cycle: signTime is that day's local midnight in ms; count is how
 * many times the user signed in on it (at most 10) and amount what those sign-ins earned.
 */
@Keep
data class SignRecord(
    val day: Int,
    val signTime: Long,
    var isSign: Boolean = false,
    var count: Int = 0,
    var amount: Double = 0.0
)
