package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

/**
 * A ring bill (song sheet) row, or the "create" row at the end of the list.
 */
@Keep
data class RingBillBean(
    val type: RingBillTypeEnum,
    val id: String,
    val title: String?,
    val count: String?, //铃单歌曲数
    val headUrl: String?, //铃单封面
    val desc: String?
)
