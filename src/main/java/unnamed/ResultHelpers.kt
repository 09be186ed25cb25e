/*
 * Gives several names to a few behaviours so call sites can chain them. Each helper tests which
 * Result case the receiver is, and passes the matching field to its block.
 */
package unnamed

import com.jallenia.base.net.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * More chaining helpers on Result, beside those in ApiClientProvider.kt. Each returns the receiver
 * unchanged. A block given for success runs only on Result.Success; "default" handling is
 * handleDefault (a toast for a failure or an error).
 */
fun <T> Result<T>.handleResult(): Result<T> = handleDefault()

/**
 * Same as handleResult() with no block.
 */
fun <T> Result<T>.handleDefaultError(): Result<T> = handleDefault()

// a failure is shown, an error is only logged or shown by notifyError
fun <T> Result<T>.checkResult(): Result<T> = handleFailure()

/**
 * notifyError and onError both just call handleError and take no block.
 */
fun <T> Result<T>.notifyError(): Result<T> = handleError()

fun <T> Result<T>.onError(): Result<T> = handleError()

/**
 * Being inline, block may return from the enclosing function. A Failure or Error receiver skips
 * the block.
 */
inline fun <T> Result<T>.handleResult(block: (T) -> Unit): Result<T> {
    if (this is Result.Success) block(data)
    return this
}

inline fun <T> Result<T>.handleSuccess(block: (T) -> Unit): Result<T> = handleResult(block)

inline fun <T> Result<T>.mapResult(block: (T) -> Unit): Result<T> = handleResult(block)

inline fun <T> Result<T>.mapData(block: (T) -> Unit): Result<T> = handleResult(block)

inline fun <T> Result<T>.doOnSuccess(block: (T) -> Unit): Result<T> = handleResult(block)

/**
 * Suspends to run block on the main dispatcher, then resumes in the caller's context before
 * returning the receiver, so it must be called from a coroutine.
 */
suspend fun <T> Result<T>.onSuccessOnMain(block: (T) -> Unit): Result<T> {
    if (this is Result.Success) withContext(Dispatchers.Main) { block(data) }
    return this
}

inline fun <T> Result<T>.mapFailure(block: () -> Unit): Result<T> {
    // Failure and Error both count here, unlike handleFailure, which sees only Failure, and
    // onException, which sees only Error.
    if (this is Result.Failure || this is Result.Error) block()
    return this
}

inline fun <T> Result<T>.doOnFailure(block: () -> Unit): Result<T> = mapFailure(block)

inline fun <T> Result<T>.handleFailure(block: (Result.Failure) -> Unit): Result<T> {
    if (this is Result.Failure) block(this)
    return this
}

/**
 * A two-parameter lambda selects this overload, which receives the failure's code and errorMsg
 * instead of the Failure itself.
 */
inline fun <T> Result<T>.handleFailure(block: (code: Int, msg: String) -> Unit): Result<T> {
    if (this is Result.Failure) block(code, errorMsg)
    return this
}

inline fun <T> Result<T>.onException(block: (e: Throwable) -> Unit): Result<T> {
    if (this is Result.Error) block(throwable)
    return this
}
