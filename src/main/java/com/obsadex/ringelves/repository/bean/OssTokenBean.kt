package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

/**
 * Temporary upload credentials for the picture store.
 */
@Keep
data class OssTokenBean(
    val endpoint: String? = null,
    val accessKeyId: String? = null,
    val accessKeySecret: String? = null,
    val securityToken: String? = null,
    val cname: String? = null
)
