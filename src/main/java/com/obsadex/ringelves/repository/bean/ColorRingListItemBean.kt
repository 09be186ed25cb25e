package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

/**
 * A colour ring in a list; numbers arrive as strings.
 */
@Keep
data class ColorRingListItemBean(
    val id: String? = null,
    val media_id: String? = null,
    val audiourl: String? = null,
    val imgurl: String? = null,
    val title: String? = null,
    val singer: String? = null,
    val duration: String? = null,
    val listencount: String? = null,
    val aword: String? = null
)
