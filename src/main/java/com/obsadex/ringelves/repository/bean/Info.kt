/*
 * Flat record whose fields are all nullable, so absent values come through as null; measures such
 * as duration, size, width and height are strings.
 */
package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

@Keep
data class Info(
    val auto_id: Int?,
    val cate_id: Int?,
    val collects_count: Int?,
    val duration: String?,
    val height: String?,
    val id: Long?,
    val listencount: String?,
    val nm: String?,
    val pvurl: String?,
    val size: String?,
    val url: String?,
    val width: String?
)
