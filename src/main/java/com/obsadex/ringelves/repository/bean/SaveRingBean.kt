/*
 * Describes a ring to save; all four values, even null ones, must be passed explicitly.
 */
package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

@Keep
data class SaveRingBean(
    val name:String?,
    val type:Int,
    val ringId:String?,
    val videoCachePath:String?
)
