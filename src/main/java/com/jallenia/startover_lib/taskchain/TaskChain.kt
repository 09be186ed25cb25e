package com.jallenia.startover_lib.taskchain

/**
 * Runs tasks one after the other. The ad tasks (interstitials, red packet) finish on their own:
 * no ad network runs in this build, so an interstitial closes at once and the red packet (a
 * reward-ad feature, see RedPacketManager.isOpen) is skipped. Any other task ([TaskType.PRIVACY])
 * waits until the screen reports it done through [finish].
 */
internal class TaskChain(
    private val onExecute: (TaskType) -> Unit,
    private val onFinished: () -> Unit,
) {
    private val tasks = ArrayDeque<TaskType>()
    private var current: TaskType? = null

    fun setTasks(types: List<TaskType>) {
        tasks.clear()
        tasks.addAll(types)
        current = null
    }

    fun start() {
        if (current == null) next()
    }

    fun finish(type: TaskType) {
        if (type == current) next()
    }

    private fun next() {
        while (true) {
            val type = tasks.removeFirstOrNull()
            current = type
            if (type == null) {
                onFinished()
                return
            }
            onExecute(type)
            if (type == TaskType.PRIVACY) return
        }
    }
}
