/*
 * Pairs a value with this ThreadLocal in a ThreadLocalContext.
 */
package unnamed

fun <T> ThreadLocal<T>.asContextElement(value: T): StatefulContext<T> =
    ThreadLocalContext(value, this)
