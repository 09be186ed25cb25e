package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

/**
 * A label of a singer page (a category the singer has rings in).
 */
@Keep
data class CategoryListBean(
    val id: String? = null,
    val name: String? = null
)
