/*
 * Carries one recommendation's icon URL, listening count text, description and an untyped payload.
 */
package com.obsadex.ringelves.ui.home.viewmodel

import androidx.annotation.Keep

@Keep
data class RecommendBean(
    val iconUrl: String,
    val listeningCount: String,
    val describe: String,
    val data: Any
)
