/*
 * Declares an object that is both a context element and its own key.
 */
package unnamed

internal object EmptyContext : CoroutineContextBase.Element, CoroutineContextBase.Key<EmptyContext> {
    override val key: CoroutineContextBase.Key<*>
        get() = this
}
