package com.jallenia.sign_utils.bean

import androidx.annotation.Keep

/**
 * A row of the "who cashed out" list: avatar, text and how long ago.
 */
@Keep
data class WinnerItem(val iconRes: Int, val text: String, val timeAgo: String)
