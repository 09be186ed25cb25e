/*
 * Holds a nullable total kept as text and a nullable list of strings.
 */
package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

@Keep
data class HotWordResult(
    val total: String?,
    val data: List<String>?
)
