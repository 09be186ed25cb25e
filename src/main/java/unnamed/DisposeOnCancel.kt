/*
 * Cancellation handler that disposes the wrapped handle whenever invoked, with or without a cause.
 */
package unnamed

@Suppress("PrivatePropertyName")
internal class DisposeOnCancel(private val handle: DisposableHandle) : CancelHandler() {
    override fun invoke(cause: Throwable?) = handle.dispose()
    override fun toString(): String = "DisposeOnCancel[$handle]"
}
