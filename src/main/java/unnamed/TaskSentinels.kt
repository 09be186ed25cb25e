/*
 * Holds two marker task results and converts milliseconds to nanoseconds with clamping.
 */
package unnamed

internal object TaskSentinels {
    val removedTask = TaskResult("REMOVED_TASK")
    val closedEmpty = TaskResult("CLOSED_EMPTY")

    private const val MILLIS_TO_NANOS_LIMIT: Long = Long.MAX_VALUE / 1_000_000L

    public fun millisToNanos(millis: Long): Long =
        when {
            millis <= 0 -> 0
            // Larger inputs would overflow, so the result saturates. For example, 5 gives
            // 5,000,000 and -3 gives 0.
            millis >= MILLIS_TO_NANOS_LIMIT -> Long.MAX_VALUE
            else -> millis * 1_000_000L
        }
}
