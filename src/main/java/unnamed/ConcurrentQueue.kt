/*
 * Fixes LockFreeQueue to QueueItem elements, passing false to its constructor.
 */
package unnamed

internal class ConcurrentQueue : LockFreeQueue<QueueItem>(false)
