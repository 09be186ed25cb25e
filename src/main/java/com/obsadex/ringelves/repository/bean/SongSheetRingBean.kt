/*
 * Links one ring to one sheet by sheet_id and ring_id. Only id is non-null.
 */
package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

@Keep
data class SongSheetRingBean(
    val id: String,
    val user_id: String?,
    val sheet_id: String?,
    val ring_id: String?,
    val title: String?,
    val audio_url: String?,
    val singer: String?,
    val duration: String?,
    val listen_count: String?,
    val desc: String?,
    val img_url: String?
)
