package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

/**
 * A page of rings found by keyword.
 */
@Keep
data class SearchRingResult(
    val data: List<RingGetRingInfoDataBean>? = null,
    val total: String? = null
)
