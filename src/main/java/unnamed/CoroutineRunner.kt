/*
 * Starts a suspending block with a receiver in two ways. startAndResume runs the block on the
 * intercepted completion with the context state applied, then resumes that completion with the
 * result or the thrown error. startOrSuspend runs the block against a ScopedCoroutine and either
 * returns its value, returns COROUTINE_SUSPENDED, or rethrows its failure.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal fun <R, T> startAndResume(
    block: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>
) {
    // Results and failures go through the intercepted continuation, so the completion resumes on
    // its dispatcher.
    val converted = completion.intercepted()
    val result = try {
        val contextElement = completion.context
        val oldState = contextElement.applyContextState(null)
        try {
            block.startCoroutineUninterceptedOrReturn(receiver, converted)
        } finally {
            contextElement.restoreContextState(oldState)
        }
    } catch (throwable: Throwable) {
        converted.resumeWith(Result.failure(throwable))
        return
    }
    // A suspended block resumes the continuation itself later, so only an immediate result is
    // delivered here.
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        converted.resumeWith(Result.success(result as T))
    }
}

internal fun <T, R> startOrSuspend(
    coroutine: ScopedCoroutine<T>,
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = runCatching {
        block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
    }.let {
        // A thrown error is wrapped so tryResume can settle it like a value; below it is rethrown,
        // with stack recovery only in debug mode.
        if (it.isFailure) HandledThrowable(it.exceptionOrNull()!!) else it.getOrNull()
    }
    return if (result === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED
    else coroutine.tryResume(result).let {
        if (it === ContinuationState.UNDECIDED) COROUTINE_SUSPENDED
        else if (it is HandledThrowable) {
            val throwable = it.cause
            val stack = coroutine.continuation
            throw if (DebugMode.isEnabled && stack is CoroutineStackFrame)
                StackTraceRecovery.recover(throwable, stack) else throwable
        } else it.unwrap()
    }
}
