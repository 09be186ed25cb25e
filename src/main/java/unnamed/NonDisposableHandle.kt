/*
 * Singleton handle with no parent. Its dispose does nothing, and it never accepts a child's
 * cancellation.
 */
package unnamed

internal object NonDisposableHandle : DisposableHandle, ChildHandle {
    override val parent: Job? get() = null
    public override fun dispose() {}
    public override fun childCancelled(cause: Throwable): Boolean = false
    override fun toString(): String = "NonDisposableHandle"
}
