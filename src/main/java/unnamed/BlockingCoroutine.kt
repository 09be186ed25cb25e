package unnamed

import java.util.concurrent.locks.LockSupport

private class BlockingCoroutine<T>(
    parentContext: CoroutineContextBase,
    private val blockedThread: Thread,
    private val eventLoop: EventLoop?
) : AbstractCoroutine<T>(parentContext, true, true) {
    override val isBlockingCoroutine: Boolean get() = true

    /**
     * Completion on the blocked thread itself needs no unpark, because its loop rechecks
     * isCompleted.
     */
    override fun unparkIfNeeded(value: Any?) {
        if (Thread.currentThread() != blockedThread) {
            // an installed time source is not supported here
            if (timeSource != null) throw NullPointerException()
            LockSupport.unpark(blockedThread)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun joinBlocking(): T {
        if (timeSource != null) throw NullPointerException()
        try {
            // The event loop's use count is raised for the whole wait and lowered in finally, even
            // on interruption.
            eventLoop?.incrementUseCount()
            try {
                while (true) {
                    if (Thread.interrupted()) {
                        // Interruption cancels the coroutine before InterruptedException reaches
                        // the caller.
                        val interruptedException = InterruptedException().also { cancelCoroutine(it) }
                        throw interruptedException
                    }
                    // The event loop runs its next due task, then the thread parks until the one
                    // after it, or with no loop until it is unparked.
                    val parkNanos = eventLoop?.processNextEvent() ?: Long.MAX_VALUE
                    if (isCompleted) break
                    if (timeSource != null) throw NullPointerException()
                    LockSupport.parkNanos(this, parkNanos)
                }
            } finally {
                eventLoop?.decrementUseCount()
            }
        } finally {
            if (timeSource != null) throw NullPointerException()
        }
        val state = getState().recoverResult()
        // a failed coroutine rethrows its cause on the blocked thread
        (state as? CompletedExceptionally)?.let { throw it.cause }
        return state as T
    }
}
