package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Coroutine context that carries [cause] and delegates all context operations to [context].
 */
class ExceptionContext(
    @JvmField val cause: Throwable,
    private val context: CoroutineContext,
) : CoroutineContext by context
