/*
 * Ignores the activity, order and loading flag, where Alipay's payV2 runs the payment.
 */
package com.alipay.sdk.app

import android.app.Activity

/**
 * Stands in for Alipay's PayTask (com.alipay.sdk.app). No payment takes place: every order
 * answers unpaid, with Alipay's "user cancelled" status 6001 (only 9000 means paid).
 */
class PayTask(activity: Activity) {
    fun payV2(orderInfo: String, isShowPayLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to "6001", "result" to "", "memo" to "支付未完成")
}
