/*
 * Holds a queue of task types and the one now running; start begins it, and next takes tasks until
 * one must wait for finish. onExecute hears of every task as it begins and onFinished once the
 * queue is empty.
 */
package com.jallenia.startover_lib.taskchain

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.jallenia.startover_lib.redpacket.RedPacketState
import unnamed.NewUserRedPacketDialog

/**
 * Runs tasks one after the other. The interstitials finish on their own: no ad network runs in
 * this build, so an interstitial closes at once. The red packet (on while RedPacketManager.isOpen)
 * shows the new user's red packet (NewUserRedPacketDialog) until it has gone, or is skipped once
 * the new user's red packet was dealt with. Any other task ([TaskType.PRIVACY]) waits until the
 * screen reports it done through [finish].
 */
internal class TaskChain(
    private val onExecute: (TaskType) -> Unit,
    private val onFinished: () -> Unit,
    private val onRedPacketShow: (View, DialogFragment) -> Unit = { _, _ -> },
    private val onRedPacketClosed: () -> Unit = {},
) {
    private val tasks = ArrayDeque<TaskType>()
    private var current: TaskType? = null
    private var activity: FragmentActivity? = null

    // Replaces the queue and forgets the running task, so the next start begins with the first new
    // task.
    fun setTasks(types: List<TaskType>) {
        tasks.clear()
        tasks.addAll(types)
        current = null
    }

    fun start(activity: FragmentActivity) {
        this.activity = activity
        // A second start while a task waits only swaps the activity, so no task runs twice.
        if (current == null) next()
    }

    fun finish(type: TaskType) {
        // A finish for any task but the current one is ignored.
        if (type == current) next()
    }

    // The loop runs every task that needs no waiting in one call; only PRIVACY, and RED_PACKET
    // while its dialog shows, stop it.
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
            if (type == TaskType.RED_PACKET && showRedPacket()) return
        }
    }

    /** Shows the new user's red packet; the chain goes on once the dialog has gone. */
    private fun showRedPacket(): Boolean {
        val activity = activity ?: return false
        if (RedPacketState.isDone) return false
        val dialog = NewUserRedPacketDialog(activity)
        // ON_DESTROY comes however the dialog was closed, so the chain moves on through finish
        // right after onRedPacketClosed.
        dialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) onRedPacketShow(dialog.requireView(), dialog)
            if (event == Lifecycle.Event.ON_DESTROY) {
                onRedPacketClosed()
                finish(TaskType.RED_PACKET)
            }
        })
        dialog.show(activity.supportFragmentManager, NewUserRedPacketDialog::class.java.simpleName)
        return true
    }
}
