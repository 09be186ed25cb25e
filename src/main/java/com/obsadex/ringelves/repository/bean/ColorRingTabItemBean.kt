package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

/**
 * A colour-ring chart tab; id is the chart's rankType.
 */
@Keep
data class ColorRingTabItemBean(
    val desc: String? = null,
    val detimg: String? = null,
    val id: String? = null,
    val imgurl: String? = null,
    val intro: String? = null,
    val name: String? = null,
    val simg: String? = null,
    val targetid: String? = null,
    val type: String? = null
)
