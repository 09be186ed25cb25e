package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

/**
 * VIP state; vipExpireTime is null when the user has no membership.
 */
@Keep
data class MemberInfo(
    val is_vip: Int = 0,
    val vipExpireTime: String? = null
)
