package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

/**
 * A ring category: id, name and the column ids it groups.
 */
@Keep
data class RingCatetoryBean(
    val id: String? = null,
    val name: String? = null,
    val cate_ids: String? = null
)
