/*
 * Mutable song record; every field has a default, so Song() gives an empty one.
 */
package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

@Keep
data class Song(
    var song: String = "",
    var singer: String = "",
    var size: Long = 0,
    var duration: Int = 0,
    var path: String = "",
    var currentTime: Int = 0
)
