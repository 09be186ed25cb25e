/*
 * Reports the base queue's buffer as both empty and full on every check; the element callback
 * passes to the base.
 */
package unnamed

/**
 * 无缓冲的通道实现：缓冲区始终视为既空又满
 */
open class BufferedChannelQueue<E>(onElement: ((E) -> Unit)?) : AbstractBufferQueue<E>(onElement) {
    final override val isBufferAlwaysFull: Boolean get() = true
    final override val isBufferFull: Boolean get() = true
    final override val isBufferAlwaysEmpty: Boolean get() = true
    final override val isBufferEmpty: Boolean get() = true
}
