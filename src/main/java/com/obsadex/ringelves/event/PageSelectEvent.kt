package com.obsadex.ringelves.event

import androidx.annotation.Keep

/*
 * 首页底部标签切换事件
 */
@Keep
data class PageSelectEvent(val position: Int)
