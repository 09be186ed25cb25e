/*
 * Declares a channel listener that also receives each ChannelEvent through onEvent.
 */
package unnamed

interface ChannelEventListener : ChannelListener {
    fun onEvent(event: ChannelEvent)
}
