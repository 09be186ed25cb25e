package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * singersBean may be null; itemType fulfils the MultiItemEntity contract.
 */
@Keep
data class LanguageMultiItem(
     val singersBean: LanguagesBeanItem?,
     override val itemType:Int
): MultiItemEntity
