/*
 * Applies a coroutine context to a flow and rejects any context that holds a Job. An empty context
 * returns the flow unchanged, a fusable flow fuses, and any other flow is wrapped in a channel
 * operator.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

private fun checkFlowContext(context: CoroutineContext) {
    context[Job]?.let {
        throw IllegalArgumentException("Flow context cannot contain job in it. Had $context")
    }
}

@PublishedApi
internal fun <T> Flow<T>.flowWithContext(context: CoroutineContext): Flow<T> {
    checkFlowContext(context)
    return when {
        context == EmptyCoroutineContext -> this
        this is FusableFlow -> fuse(context = context)
        else -> ChannelFlowOperatorImpl(this, context = context)
    }
}
