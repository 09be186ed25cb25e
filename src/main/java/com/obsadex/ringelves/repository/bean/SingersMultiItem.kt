/*
 * Wraps an optional singer with a view type, so one adapter can show mixed rows.
 */
package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
data class SingersMultiItem(val singersBean: Singer?, override val itemType: Int) : MultiItemEntity
