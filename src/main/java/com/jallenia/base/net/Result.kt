/*
 * Callers branch on the subclass with when; Failure and Error are Result<Nothing>, so they fit a
 * Result of any type.
 */
package com.jallenia.base.net

/**
 * Outcome of a request: Success with data, Failure with the server's code and message, or Error
 * when the call itself threw.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Failure(val code: Int, val errorMsg: String) : Result<Nothing>()
    data class Error(val throwable: Throwable) : Result<Nothing>()
}
