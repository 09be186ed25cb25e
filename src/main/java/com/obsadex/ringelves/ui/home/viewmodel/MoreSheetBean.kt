/*
 * Holds one entry's icon value, display name and MoreSheetType; @Keep retains it.
 */
package com.obsadex.ringelves.ui.home.viewmodel

import androidx.annotation.Keep

@Keep
data class MoreSheetBean(
    val icon: Int,
    val name: String,
    val type: MoreSheetType,
)
