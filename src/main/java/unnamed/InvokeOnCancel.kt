/*
 * Cancellation handler whose invoke and onCancel both pass the possibly null cause to the wrapped
 * function.
 */
package unnamed

internal class InvokeOnCancel(
    private val handler: Function1<Throwable?, Unit>
) : CancellationHandler() {
    override fun invoke(cause: Throwable?) = onCancel(cause)
    override fun onCancel(cause: Throwable?) {
        handler.invoke(cause)
    }
}
