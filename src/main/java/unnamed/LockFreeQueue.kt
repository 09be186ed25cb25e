/*
 * Lock-free queue that delegates each operation to a chain of LockFreeQueueCore segments. Whenever
 * an operation reports that the current core can't proceed, it swaps _cur to that core's next()
 * and retries.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

open class LockFreeQueue<E>(singleConsumer: Boolean) {
    @Volatile
    private var _cur: Any = LockFreeQueueCore<E>(8, singleConsumer)


    fun addLast(node: E): Boolean {
        while (true) {
            val cur = _cur as LockFreeQueueCore<E>
            // A result of 0 returns true and 2 returns false. On 1 the loop advances _cur and
            // retries. A failed compareAndSet is harmless because the reread picks up whichever
            // core another thread installed.
            when (cur.tryAdd(node)) {
                0 -> return true
                1 -> {
                    curUpdater.compareAndSet(this, cur, cur.next())
                }
                2 -> return false
            }
        }
    }


    fun close() {
        while (true) {
            val cur = _cur as LockFreeQueueCore<E>
            if (cur.tryClose())
                return

            curUpdater.compareAndSet(this, cur, cur.next())
        }
    }

    /**
     * Counts only the current core.
     */
    fun size(): Int = (_cur as LockFreeQueueCore<E>).count()


    fun removeFirstOrNull(): E? {
        while (true) { // lock-free loop on cur
            val cur = _cur as LockFreeQueueCore<E>
            val result = cur.poll()
            if (result === LockFreeQueueCore.POLL_FROZEN) {

                curUpdater.compareAndSet(this, cur, cur.next())
                continue
            }
            return result as E?
        }
    }

    companion object {
        private val curUpdater = AtomicReferenceFieldUpdater.newUpdater(
            LockFreeQueue::class.java,
            Any::class.java,
            "_cur"
        )
    }
}
