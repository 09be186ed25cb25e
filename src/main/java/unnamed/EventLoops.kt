package unnamed

/**
 * Creates new instance of [EventLoop].
 */
fun createEventLoop(): EventLoop = BlockingEventLoop(Thread.currentThread())
