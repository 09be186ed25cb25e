/*
 * Declares one read-only property through which implementers expose a CoroutineContext.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface CoroutineContextProvider{
    val coroutineContext: CoroutineContext
}
