package com.jallenia.base.net

/**
 * The server's reply wrapper: code 200 means success, msg explains a failure, data is the payload.
 */
data class BaseResponse<T>(
    val code: Int,
    val msg: String,
    val data: T?
)
