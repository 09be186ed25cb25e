/*
 * All views using this extension share one last-click record, the hash and time in
 * ClickThrottleState. A click runs when its view differs from the last recorded one, or when the
 * delay has passed since the last accepted click.
 */
package com.obsadex.ringelves.util

import android.view.View

/**
 * 设置带延时限制的点击监听器。
 * 防止短时间内重复触发点击事件，可用于 UI 组件的交互控制。
 *
 * @param delayMillis 可选参数，表示防抖动时间（毫秒），默认为 2000 毫秒。
 * @param clickAction 实际执行的点击回调函数。
 */
fun View.setOnClickDelayListener(delayMillis: Long? = null, clickAction: () -> Unit) {
    // Setting this replaces any click listener the view already had.
    setOnClickListener {
        // The view and the clicked view are the same object here; only the first is compared.
        handleDelayedClick(this, clickAction, delayMillis, it)
    }
}

/**
 * 处理带延时限制的点击事件逻辑。
 * 如果两次点击间隔小于等于防抖时间，则忽略第二次点击；否则允许点击并更新状态。
 *
 * @param view 发生点击的 View 对象。
 * @param onClick 实际执行的点击回调函数。
 * @param delayMillis 防抖时间（毫秒），若为 null 则使用默认值 2000 毫秒。
 * @param clickView 当前触发点击的 View 对象。
 */
private fun handleDelayedClick(
    view: View,
    onClick: () -> Unit,
    delayMillis: Long?,
    clickView: View
) {
    // 如果上一次点击的 View 不是当前 View
    if (view.hashCode() != ClickThrottleState.lastClickHash) {
        // State is global, so clicking another view resets the throttle; alternating between two
        // views never blocks a click.
        ClickThrottleState.lastClickHash = view.hashCode()
        // The time is taken before onClick runs, so the wait counts from the click, not from the
        // end of the action.
        ClickThrottleState.lastClickTime = System.currentTimeMillis()
        onClick()
    } else {
        // 获取当前时间与上次点击时间的时间差，判断是否超过设定的防抖时间
        val interval = System.currentTimeMillis() - ClickThrottleState.lastClickTime
        // The interval must be strictly greater, for example with the 2000 ms default a click 2000
        // ms after the last is ignored and one at 2001 ms runs.
        if (interval > (delayMillis ?: 2000)) {
            // The time is updated only when a click passes, so ignored clicks do not extend the
            // wait.
            ClickThrottleState.lastClickTime = System.currentTimeMillis()
            onClick()
        }
    }
}
