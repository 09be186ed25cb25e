/*
 * Coroutine context element that holds a name.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineName(
    val name: String
) : AbstractCoroutineContextElement(CoroutineName) {

    /**
     * Key for [CoroutineName] instance in the coroutine context.
     */
    public companion object Key : CoroutineContext.Key<CoroutineName>

    override fun toString(): String = "CoroutineName($name)"

    /**
     * Equality and hash use only the name, so two elements with the same name are interchangeable.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is CoroutineName && name == other.name)

    override fun hashCode(): Int = name.hashCode()
}
