package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

/**
 * A call-video category tab.
 */
@Keep
data class ColsBean(
    val id: String? = null,
    val name: String? = null
)
