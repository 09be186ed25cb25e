/*
 * A favourite-ring page as parsed from JSON: a nullable item list and a total that defaults to 0.
 */
package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

/**
 * A page of the user's favourite rings.
 */
@Keep
data class FavoriteRingResult(
    val list: List<FavoriteRingItem>? = null,
    val total: Int = 0
)

/**
 * One favourite ring; every field is an optional string.
 */
@Keep
data class FavoriteRingItem(
    val media_id: String? = null,
    val audio_url: String? = null,
    val img_url: String? = null,
    val title: String? = null,
    val singer: String? = null,
    val duration: String? = null,
    val listen_count: String? = null,
    val desc: String? = null
)
