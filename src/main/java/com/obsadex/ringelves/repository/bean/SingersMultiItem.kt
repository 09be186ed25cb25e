package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep
import unnamed.MultiTypeItem

/**
 * A null singersBean is allowed, and itemType alone then picks the row layout.
 */
@Keep
data class SingersMultiItem(val singersBean: Singer?, override val itemType: Int) : MultiTypeItem
