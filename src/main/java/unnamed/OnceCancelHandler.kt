/*
 * Cancellation node that forwards a cause to its handler at most once, even when invoke and handle
 * race.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

private class OnceCancelHandler(
    private val handler: (Throwable) -> Unit
) : CancellingNode() {
    @Volatile
    private var _invoked = 0

    override fun invoke(cause: Throwable) {
        handle(cause)
    }

    override fun handle(cause: Throwable) {
        if (UPDATER.compareAndSet(this, 0, 1)) {
            handler(cause)
        }
    }

    companion object {
        /**
         * The updater finds its field by name, so _invoked must stay a volatile Int with that
         * name.
         */
        private val UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(
                OnceCancelHandler::class.java, "_invoked"
            )
    }
}
