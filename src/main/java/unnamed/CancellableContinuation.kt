/*
 * Wraps a continuation as a reusable dispatched task. A stored state is unwrapped into a Result
 * and passed to the continuation, either through its interceptor or directly.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted

internal open class CancellableContinuation<T>(
    context: CoroutineContext,
    @JvmField val continuation: Continuation<T>
) : DispatchedTaskBase<T>(context, true, true) {

    override fun resumeWithDispatch(state: Any?) {
        val result = state.unwrapResult(continuation)
        continuation.intercepted().dispatchResume(result)
    }

    override fun resumeDirect(state: Any?) {
        val result = state.unwrapResult(continuation)
        continuation.resumeWith(result)
    }

    final override fun getStackTraceElement(): StackTraceElement? = null

    /**
     * Uses the wrapped continuation as the caller frame only when it is a StackFrame, and null
     * otherwise.
     */
    public final override val callerFrame: StackFrame? get() = (continuation as? StackFrame)

    final override fun isReusable(): Boolean {
        return true
    }

    val parentJob: ParentHandle? get() = childJob()?.parent
}
