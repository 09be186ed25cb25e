/*
 * Holds one ranking list: an Int type that must be given, an optional name, and its rings.
 */
package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

@Keep
data class RinkingListBean(
    val type:Int,
    val type_name:String?=null,
    val list:List<RingGetRingInfoDataBean>?=null
)
