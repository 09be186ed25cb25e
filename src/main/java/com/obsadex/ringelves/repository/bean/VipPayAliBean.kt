package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

/**
 * Alipay order: the string handed to the pay SDK.
 */
@Keep
data class VipPayAliBean(
    val applyPayStr: String? = null
)
