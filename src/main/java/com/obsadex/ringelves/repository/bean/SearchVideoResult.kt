/*
 * Raw keyword video search page: nullable items plus a total sent as a string.
 */
package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

/**
 * A page of videos found by keyword, as the server sends them (SearchVideoViewModel makes VideoBeans
 * of them).
 */
@Keep
data class SearchVideoResult(
    val data: List<SearchVideoItem>? = null,
    val total: String? = null
)

/**
 * One raw hit; collects_count is an Int here, while VideoBean holds it as a string.
 */
@Keep
data class SearchVideoItem(
    val id: String? = null,
    val nm: String? = null,
    val pvurl: String? = null,
    val url: String? = null,
    val listencount: String? = null,
    val collects_count: Int = 0
)
