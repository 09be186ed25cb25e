/*
 * Callbacks a TaskChainManager chain makes into its screen: the task now due, the red packet
 * dialog shown and closed, and the end of the chain.
 */
package com.jallenia.startover_lib.taskchain

import android.view.View
import androidx.fragment.app.DialogFragment

/** The screen that runs a [TaskChainManager] chain. */
interface TaskChainListener {
    /** [type] is now due; the screen finishes a task it handles with TaskChainManager.finishTask. */
    fun onTaskExecute(type: TaskType)

    /** The red packet dialog [dialogFragment] is shown with [viewLayout]. */
    fun onRedPacketShow(viewLayout: View, dialogFragment: DialogFragment)

    fun onRedPacketClosed()

    fun onTaskChainFinish()
}
