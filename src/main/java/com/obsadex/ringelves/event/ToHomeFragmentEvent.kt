package com.obsadex.ringelves.event

import androidx.annotation.Keep

/*
 * 首页切换创建
 */
@Keep
data class ToHomeFragmentEvent(var type: Int)
