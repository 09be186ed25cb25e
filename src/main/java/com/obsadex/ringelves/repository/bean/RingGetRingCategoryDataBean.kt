/*
 * Groups a category's id, name and type with its nullable list of entries.
 */
package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

@Keep
data class RingGetRingCategoryDataBean(
    val cols: List<RingGetRingCategoryColBean>? = null,
    val id: String? = null,
    val name: String? = null,
    val type: String? = null
)
