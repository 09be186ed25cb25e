/*
 * Immutable value pairing a file's absolute path with its name, compared by value.
 */
package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

@Keep
data class FreeRingsBean(
    val absolutePath: String,
    val name: String
)
