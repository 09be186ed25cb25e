/*
 * JSON shape of the chart tab list; the tabs sit in data.cols, and any level may be absent.
 */
package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

/**
 * Colour-ring chart tabs.
 */
@Keep
data class ColorRingTabBean(
    val data: ColorRingTabData? = null,
    val total: String? = null
)

@Keep
data class ColorRingTabData(
    val cols: List<ColorRingTabItemBean>? = null
)
