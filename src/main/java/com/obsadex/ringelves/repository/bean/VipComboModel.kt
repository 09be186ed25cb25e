package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

/**
 * A VIP plan offered for sale.
 */
@Keep
data class VipComboModel(
    val id: String? = null,
    val title: String? = null,
    val desc: String? = null,
    val price: String? = null,
    val fake_price: String? = null,
    val is_recommend: String? = null
)
