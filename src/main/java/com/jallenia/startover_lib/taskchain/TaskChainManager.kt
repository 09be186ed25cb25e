/*
 * Holds one TaskChain for the whole process, wired to all four TaskChainListener callbacks. setup
 * builds the chain, start runs it and finishTask advances it.
 */
package com.jallenia.startover_lib.taskchain

import androidx.fragment.app.FragmentActivity

/** The start-up task chain of a screen that is a [TaskChainListener] (see TaskChain). */
object TaskChainManager {

    /**
     * Null before setup, so start and finishTask are then no-ops; each setup drops the previous
     * chain.
     */
    private var chain: TaskChain? = null

    fun setup(activity: FragmentActivity, types: List<TaskType>, listener: TaskChainListener) {
        chain = TaskChain(listener::onTaskExecute, listener::onTaskChainFinish, listener::onRedPacketShow, listener::onRedPacketClosed)
            .apply { setTasks(types) }
    }

    fun start(activity: FragmentActivity) {
        chain?.start(activity)
    }

    /** The screen has done [type]; the chain goes on with the next task. */
    fun finishTask(activity: FragmentActivity, type: TaskType) {
        chain?.finish(type)
    }
}
