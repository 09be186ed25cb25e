package com.obsadex.ringelves.event

import androidx.annotation.Keep

/*
 * 恢复信息流广告事件
 */
@Keep
class AddAdStartFeed
