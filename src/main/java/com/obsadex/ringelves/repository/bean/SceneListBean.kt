/*
 * Holds the rings for one scene with a total and the scene picture; all fields default to null.
 */
package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

@Keep
data class SceneListBean(
    val data: List<RingGetRingInfoDataBean>? = null,
    val total: String? = null,
    val scene_pic:String?=null
)
