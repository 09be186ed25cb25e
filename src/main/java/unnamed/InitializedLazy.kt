/*
 * Serializable holder whose value is fixed at construction; toString delegates to it.
 */
package unnamed

import java.io.Serializable

internal class InitializedLazy<T>(private val value: T) : ValueHolder<T>, Serializable {
    override fun getValue(): T = value
    override fun toString(): String = value.toString()
}
