package unnamed

/**
 * Cancellation handler that passes the cause on to [handler].
 */
internal class CancelCallback(private val handler: (Throwable) -> Unit) : AbstractCoroutineDispatcher() {
    /**
     * Every error goes unchanged to handler.
     */
    override fun onError(e: Throwable) = handler(e)
    /**
     * Shows the handler's class and this instance's address, to tell instances apart in logs.
     */
    override fun toString() = "InvokeOnCancel[${classNameOf(handler)}@${addressOf(this)}]"
}
