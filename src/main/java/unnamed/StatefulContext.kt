/*
 * Coroutine context element that updates a state in a context and restores it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface StatefulContext<S> : CoroutineContext.Element {

    fun update(context: CoroutineContext, state: S)

    fun restoreState(context: CoroutineContext): S
}
