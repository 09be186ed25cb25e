/*
 * Coroutine that is also an awaitable job, with await returning awaitInternal's result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

private open class DeferredReceiver<T>(
    context: CoroutineContext,
    active: Boolean
) : CoroutineBase<T>(context, true, active), AwaitableJob<T> {

    override suspend fun await(): T {
        return awaitInternal()
    }
}
