/*
 * Pairs a tab's display name with the bean that holds that tab's data.
 */
package com.obsadex.ringelves.ui.crbt.viewmodel

import androidx.annotation.Keep
import com.obsadex.ringelves.repository.bean.ColorRingTabItemBean

@Keep
data class ColorRingModel(val name: String, val data: ColorRingTabItemBean)
