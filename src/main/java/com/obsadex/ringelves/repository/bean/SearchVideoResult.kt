package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

/**
 * A page of videos found by keyword.
 */
@Keep
data class SearchVideoResult(
    val data: List<VideoBean>? = null,
    val total: String? = null
)
