package com.obsadex.ringelves.event

import androidx.annotation.Keep

/*
 * 对应的电话事件model
 * @param isRingingState true 响铃中 false 非响铃状态
 * @param phoneNumber 电话号码
 */
@Keep
data class IncomingPhoneEvent(val isRingingState: Boolean, val phoneNumber: String = "")
