/*
 * Base channel built on BaseTask. Its receive always returns ChannelConstants.TOKEN, and
 * subclasses implement dispatchToReceiver.
 */
package unnamed

internal abstract class AbstractSendChannel<E> : BaseTask(), Channel<E> {

    override fun receive(): ChannelToken = ChannelConstants.TOKEN

    open fun onUndeliveredElement(element: E): Function1<Throwable, Unit>? = null

    abstract fun dispatchToReceiver(receiver: ChannelReceiver<*>)
}
