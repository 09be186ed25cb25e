package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Channel coroutine that reports an exception to its context when closing the channel
 * did not take it and it was not handled otherwise.
 */
internal class ExceptionAwareCoroutine<E>(
    parentContext: CoroutineContext,
    channelHandle: ChannelHandle<E>,
) : AbstractChannelCoroutine<E>(parentContext, channelHandle, true, true),
    ChannelPipe<E> {

    override fun handleException(e: Throwable, handled: Boolean) {
        // The exception is reported to the context only if closing the channel with it failed and
        // it was not handled elsewhere.
        if (!channel.tryClose(e) && !handled) {
            handleCoroutineException(context, e)
        }
    }

    override fun handleCancel(value: Unit) {
        // Normal completion closes the channel without a cause.
        channel.close()
    }

    override val isActive: Boolean
        get() = super.isActive
}
