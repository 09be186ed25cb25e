/*
 * Runs a Runnable as a scheduled task that carries a time and a task context.
 */
package unnamed

internal class ScheduledTask(
    @JvmField val runnable: Runnable,
    time: Long,
    taskContext: TaskContext
) : ScheduledTaskBase(time, taskContext) {
    override fun run() {
        try {
            runnable.run()
        } finally {
            // finally makes sure afterTask runs even when the runnable throws.
            taskContext.afterTask()
        }
    }

    override fun toString(): String =
        "Task[${classSimpleName(runnable)}@${hexAddress(runnable)}, $time, $taskContext]"
}
