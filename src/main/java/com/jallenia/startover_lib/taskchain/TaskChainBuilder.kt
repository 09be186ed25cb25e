/*
 * Builds one TaskChain per setTasks call. The callback's task and finish hooks feed the chain, and
 * red-packet dialogs go to the registry's callback. The screen then calls start, and each
 * completeTask call moves the chain on.
 */
package com.jallenia.startover_lib.taskchain

import androidx.fragment.app.FragmentActivity
import unnamed.CallbackRegistry
import unnamed.TaskCallback

/** The start-up task chain of a screen that is a [TaskCallback] (see TaskChain). */
class TaskChainBuilder {

    /**
     * Null until setTasks runs, so start and completeTask do nothing before then; a later setTasks
     * replaces the chain.
     */
    private var chain: TaskChain? = null

    fun setTasks(activity: FragmentActivity, types: List<TaskType>, callback: TaskCallback) {
        chain = TaskChain(callback::onTaskChanged, callback::onFinished, { view, dialog ->
            CallbackRegistry.instance.callback?.onRedPacketDialogShow(view, dialog)
        }).apply { setTasks(types) }
    }

    fun start(activity: FragmentActivity) {
        chain?.start(activity)
    }

    /** The screen has done [type]; the chain goes on with the next task. */
    fun completeTask(activity: FragmentActivity, type: TaskType) {
        chain?.finish(type)
    }

    companion object {
        val instance = TaskChainBuilder()
    }
}
