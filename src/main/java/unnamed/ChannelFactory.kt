package unnamed

/**
 * Creates a channel with the specified buffer capacity (or without a buffer by default).
 *
 * @param capacity either a positive channel capacity or one of the constants defined in [Channel.Factory].
 * @param onBufferOverflow the behaviour of the channel when its buffer is full.
 * @param onUndeliveredElement an optional function that is passed to the created channel.
 */
@Suppress("FunctionName")
fun <E> Channel(
    capacity: Int,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    onUndeliveredElement: OnUndeliveredElement<E>? = null
): Channel<E> =
    when (capacity) {
        Channel.RENDEZVOUS -> {
            // A rendezvous channel has no buffer to drop from, so a drop policy turns it into a
            // one-slot buffer.
            if (onBufferOverflow == BufferOverflow.SUSPEND)
                RendezvousChannel(onUndeliveredElement)
            else
                ArrayChannel(1, onBufferOverflow, onUndeliveredElement) // support buffer overflow with buffered channel
        }
        Channel.CONFLATED -> {
            // Conflation already keeps only the latest value, so any other overflow policy throws
            // IllegalArgumentException.
            require(onBufferOverflow == BufferOverflow.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            ConflatedChannel(onUndeliveredElement)
        }
        Channel.UNLIMITED -> UnlimitedChannel(onUndeliveredElement) // ignores onBufferOverflow
        Channel.BUFFERED -> ArrayChannel( // uses default capacity with SUSPEND
            if (onBufferOverflow == BufferOverflow.SUSPEND) Channel.CHANNEL_DEFAULT_CAPACITY else 1,
            onBufferOverflow, onUndeliveredElement
        )
        else -> {
            // One slot that drops the oldest value behaves as conflated, so the conflated channel
            // is used.
            if (capacity == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST)
                ConflatedChannel(onUndeliveredElement)
            else
                ArrayChannel(capacity, onBufferOverflow, onUndeliveredElement)
        }
    }
