package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A row of the theme grid: itemType 1 a theme, 2 a feed-ad slot.
 */
@Keep
data class ThemeMultiItem(val singersBean: ThemesBeanItem?, override val itemType: Int) : MultiItemEntity
