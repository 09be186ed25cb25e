/*
 * Declares one operation that takes a delay in milliseconds and a resumable continuation.
 */
package unnamed

interface DelayScheduler {
    fun scheduleResumeAfterDelay(timeMillis: Long, continuation: ResumableContinuation<Unit>)
}
