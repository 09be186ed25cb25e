/*
 * An event loop tied to the given thread that adds no behavior of its own.
 */
package unnamed

internal class ThreadEventLoop(
    override val thread: Thread
) : EventLoopBase()
