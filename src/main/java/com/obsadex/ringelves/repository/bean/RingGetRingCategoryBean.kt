/*
 * Holds one nullable category payload plus a total kept as a string.
 */
package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

@Keep
data class RingGetRingCategoryBean(
    val data: RingGetRingCategoryDataBean? = null,
    val total: String? = null
)
