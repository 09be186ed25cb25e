package com.obsadex.ringelves.event

import androidx.annotation.Keep

/*
 * 微信回调事件
 * @param type 1 登录授权 3 支付结果
 * @param code 登录授权码
 */
@Keep
data class WeChatAuthEvent(val type: Int, val code: String = "")
