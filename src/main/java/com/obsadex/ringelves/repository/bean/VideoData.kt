package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

/**
 * A page of videos.
 */
@Keep
data class VideoData(
    val data: List<VideoBean>? = null,
    val total: String? = null
)
