/*
 * Describes one category entry with nullable fields; only name and isSelect can be reassigned.
 */
package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

@Keep
data class RingGetRingCategoryColBean(
    val desc: String? = null,
    val detimg: String? = null,
    val id: String? = null,
    val intro: String? = null,
    var name: String? = null,
    val simg: String? = null,
    val targetid: String? = null,
    val type: String? = null
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isSelect: Boolean = false
}
