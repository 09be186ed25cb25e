/*
 * Holds a ring's name, duration and singer, all as non-null strings.
 */
package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

@Keep
data class LocalRingBean(
    val name: String,
    val duration: String,
    val singer: String
)
