package com.obsadex.ringelves.event

import androidx.annotation.Keep

/*
 * 去除信息流广告事件
 */
@Keep
class RemoveAdStartFeed
