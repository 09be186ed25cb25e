package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

/**
 * A chart banner: id is the chart's rank type, cover a drawable, type the chart's name.
 */
@Keep
data class BannerBean(val id: Int, val cover: Int, val type: String)
