package com.obsadex.ringelves.util

/**
 * 用于存储最近一次点击事件信息的单例对象。
 * 包含最后一次点击时间戳和点击的哈希值，用于防止短时间内的重复点击操作。
 */
object ClickThrottleState {
    // 记录上次点击的时间戳（毫秒）
    var lastClickTime = 0L
    // 记录上次点击的目标哈希值，用于区分不同的点击控件
    var lastClickHash = 0
}
