/*
 * Holds a page of recommended rings; both fields default to null, so an empty constructor works.
 */
package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

@Keep
data class RingRecommendBean (
    val data:List<RingRecommendItemBean>?=null,
    val total:String?=null
)
