/*
 * File-private continuation with an empty coroutine context that discards every result, success or
 * failure, passed to resumeWith.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

private object EmptyContinuation : Continuation<Any> {
    override val context: CoroutineContext = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any>) {
        // Results are ignored.
    }
}
