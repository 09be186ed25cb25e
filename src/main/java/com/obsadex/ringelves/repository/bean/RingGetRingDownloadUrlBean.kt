package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

/**
 * 获取铃声下载链接
 */
@Keep
data class RingGetRingDownloadUrlBean(
    val data: String? = null,
    val total: String? = null
)
