package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

/**
 * Account returned by tourist, SMS and WeChat login.
 */
@Keep
data class LoginInfoModel(
    val user_id: String? = null,
    val token: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val mobile: String? = null,
    val is_tourist: Int = 0
)
