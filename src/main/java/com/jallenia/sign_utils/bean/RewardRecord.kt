package com.jallenia.sign_utils.bean

import androidx.annotation.Keep

/**
 * A reward the user got on the sign-in page: icon, title, time text and amount (yuan).
 */
@Keep
data class RewardRecord(val iconRes: Int, val title: String, val time: String, val amount: Double)
