/*
 * Runs a per-second countdown in a caller's scope and toggles whether a text view takes input.
 */
package unnamed

import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Ticks once a second from [totalSeconds] down to 1 in [scope], then calls [onFinish]. */
fun countDown(totalSeconds: Int, onTick: (Int) -> Unit, onFinish: () -> Unit, scope: CoroutineScope): Job =
    scope.launch {
        for (remaining in totalSeconds downTo 1) {
            onTick(remaining)
            // For 3: ticks 3, 2, 1, each followed by a one-second wait, so onFinish comes a second
            // after the last tick; 0 or less finishes at once.
            delay(1000)
        }
        onFinish()
    }

/** A number given by the caller stays fixed; with none ([editable]) the field takes input. */
fun TextView.setTextViewUtils(editable: Boolean) {
    isEnabled = editable
}
