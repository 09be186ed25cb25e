/*
 * Adapts a coroutine dispatcher to the Executor interface, dispatching each runnable with an empty
 * context; the dispatcher must be set first.
 */
package unnamed

import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

private class DispatcherExecutor : Executor {
    lateinit var dispatcher: CoroutineDispatcher

    override fun execute(runnable: Runnable) {
        dispatcher.dispatch(EmptyCoroutineContext, runnable)
    }

    override fun toString(): String = dispatcher.toString()
}
