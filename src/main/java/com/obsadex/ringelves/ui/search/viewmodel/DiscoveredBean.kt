/*
 * Holds one entry's title, rank change and status string.
 */
package com.obsadex.ringelves.ui.search.viewmodel

import androidx.annotation.Keep

@Keep
data class DiscoveredBean(val title: String, val rankChange: Int,
                          val status: String
)
