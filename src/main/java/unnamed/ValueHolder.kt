/*
 * A generic contract for exposing one read-only value of type T.
 */
package unnamed

interface ValueHolder<T> {
    val value: T
}
