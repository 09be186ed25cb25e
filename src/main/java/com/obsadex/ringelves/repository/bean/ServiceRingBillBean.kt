/*
 * Holds one ring sheet. The ids are fixed, while name, count, image and description can change.
 */
package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

@Keep
data class ServiceRingBillBean(
    val id: String,
    val user_id: String,
    var sheet_name: String?,
    var ring_sheet_items_count: String?, //歌单总数
    var cover_img: String?,  //歌单图片
    var desc: String?  //歌单描述
)
