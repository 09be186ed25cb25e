package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

/**
 * A video and whether the user collected it (is_collect 1).
 */
@Keep
data class VideoDetailBean(
    val info: Info? = null,
    val is_collect: Int = 0
)
