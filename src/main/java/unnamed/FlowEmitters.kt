/*
 * Caches FlowCollector.emit once as a plain three-argument function, which emitter() returns to
 * every caller.
 */
package unnamed

import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
private val EMITTER =
    FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>

internal fun emitter(): Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?> = EMITTER
