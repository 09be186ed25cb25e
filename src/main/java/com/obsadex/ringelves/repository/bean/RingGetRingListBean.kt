/*
 * Holds a ring list page and its category list; the three Int counts have no default, so callers
 * must supply them.
 */
package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

@Keep
data class RingGetRingListBean(
    val data:List<RingGetRingInfoDataBean>?=null,
    val total:String?=null,
    val all_count: Int,
    val listen_count: Int,
    val collect_count: Int,
    val category_list:List<CategoryListBean>?=null
)
