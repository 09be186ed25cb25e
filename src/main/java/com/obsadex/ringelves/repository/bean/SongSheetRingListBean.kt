package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

/**
 * A page of the rings in one ring sheet.
 */
@Keep
data class SongSheetRingListBean(
    val list: List<SongSheetRingBean>? = null,
    val total: Int = 0
)
