/*
 * Reports task-chain progress: each change of task, then overall completion.
 */
package unnamed

import com.jallenia.startover_lib.taskchain.TaskType

interface TaskCallback {
    /** 当前任务变更 */
    fun onTaskChanged(taskType: TaskType)

    /** 任务全部执行完成 */
    fun onFinished()
}
