package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CancellableContinuation

/**
 * Turns a completion state into a [Result] for [continuation].
 * A [CompletedExceptionally] state becomes a failure whose stack trace is recovered
 * when recovery is enabled and [continuation] is a [CoroutineStackFrame].
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any?.unwrap(continuation: Continuation<T>): Result<T> {
    // Any state other than CompletedExceptionally, null included, is taken to be the success value
    // itself.
    return if (this !is CompletedExceptionally) {
        @Suppress("UNCHECKED_CAST")
        Result.success(this as T)
    } else {
        // Without recovery the original cause is kept as it is, so the stack trace ends at the
        // point where it was thrown.
        val cause = if (RECOVER_STACK_TRACES && continuation is CoroutineStackFrame) {
            recoverFromStackFrame(this.cause, continuation)
        } else {
            this.cause
        }
        Result.failure(cause)
    }
}

/**
 * Turns this [Result] into a completion state: a failure becomes [CompletedExceptionally],
 * a success becomes its value, wrapped in [CompletedWithHandler] when [onCancellation] is given.
 */
internal fun <T> Result<T>.wrapResult(onCancellation: ((cause: Throwable) -> Unit)? = null): Any? {
    val exception = exceptionOrNull()
    return if (exception == null) {
        val value = getOrNull()
        // The handler travels with the value so cancellation can still reach it after the value is
        // delivered.
        if (onCancellation != null) CompletedWithHandler(value, onCancellation) else value
    } else {
        CompletedExceptionally(exception)
    }
}

/**
 * Turns this [Result] into a completion state for [caller]: a failure becomes [CompletedExceptionally]
 * with its stack trace recovered when recovery is enabled and [caller] is a [CoroutineStackFrame];
 * a success becomes its value.
 */
internal fun <T> Result<T>.recoverStackTrace(caller: CancellableContinuation<*>): Any? {
    // A success returns its bare value, null included, with no wrapper.
    val exception = exceptionOrNull() ?: return getOrNull()
    val recovered =
        if (RECOVER_STACK_TRACES && caller is CoroutineStackFrame)
            recoverFromStackFrame(exception, caller)
        else exception
    return CompletedExceptionally(recovered)
}
