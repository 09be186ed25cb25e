package com.obsadex.ringelves.event

import androidx.annotation.Keep

/*
 * 支付宝支付结果事件
 */
@Keep
data class ZFBResultEvent(val type: Int)
