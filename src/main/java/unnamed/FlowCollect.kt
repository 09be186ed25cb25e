package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects the given flow, ignoring all emitted values.
 */
suspend fun Flow<*>.collectAndDiscard() = collect(NopCollector)

/**
 * Launches a new coroutine in the specified [CoroutineScope] to
 * [collect][Flow.collect] the given flow.
 */
fun <T> Flow<T>.launchIn(scope: CoroutineScope): Job = scope.launch {
    // Runs until the flow completes or the returned Job is cancelled; only side effects upstream
    // matter.
    collectAndDiscard()
}
