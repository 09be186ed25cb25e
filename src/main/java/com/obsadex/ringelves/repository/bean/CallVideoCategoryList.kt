/*
 * JSON shape of the call-video tab list: data wraps cols, and both may be null.
 */
package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

/**
 * Call-video category tabs.
 */
@Keep
data class CallVideoCategoryList(
    val data: CallVideoCategoryData? = null
)

@Keep
data class CallVideoCategoryData(
    val cols: List<ColsBean>? = null
)
