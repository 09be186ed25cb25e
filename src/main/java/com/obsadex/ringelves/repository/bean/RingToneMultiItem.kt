/*
 * Pairs an optional RingtoneBean with the itemType that MultiItemEntity exposes, so a multi-type
 * adapter can choose the row layout.
 */
package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
data class RingToneMultiItem(
    val ringtoneBean: RingtoneBean?,
    override val itemType: Int
) : MultiItemEntity
