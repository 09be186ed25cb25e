package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

/**
 * 获取铃声信息
 */
@Keep
data class RingGetRingInfoBean(
    val data: RingGetRingInfoDataBean? = null,
    val total: String? = null
)
