package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

/**
 * A page of colour rings.
 */
@Keep
data class ColorRingListBean(
    val data: List<ColorRingListItemBean>? = null,
    val total: String? = null
)
