package unnamed

import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

/**
 * Base [Element] that stores its [key]; the remaining members use the default
 * implementations of [Element].
 */
abstract class ContextElement(override val key: Key<*>) : Element
