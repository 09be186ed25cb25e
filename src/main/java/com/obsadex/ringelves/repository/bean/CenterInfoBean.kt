package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

/**
 * The user centre: profile and favourite counts.
 */
@Keep
data class CenterInfoBean(
    val nickname: String? = null,
    val avatar: String? = null,
    val mobile: String? = null,
    val ringCollectCounts: Int = 0,
    val videoCollectCounts: Int = 0
)
