package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

/**
 * The user centre: profile and favourite counts; userInfo is the profile the profile page edits.
 */
@Keep
data class CenterInfoBean(
    val nickname: String? = null,
    val avatar: String? = null,
    val mobile: String? = null,
    val ringCollectCounts: String? = null,
    val videoCollectCounts: String? = null,
    val userInfo: UserInfoBean? = null
)

/**
 * The profile: gender 1 男 / 2 女, birth yyyy-MM-dd.
 */
@Keep
data class UserInfoBean(
    val head_img_url: String? = null,
    val nickname: String? = null,
    val gender: String? = null,
    val mobile: String? = null,
    val birth: String? = null,
    val constellation: String? = null
)
