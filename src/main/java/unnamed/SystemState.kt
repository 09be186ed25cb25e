/*
 * Reports whether this app's own process is currently ranked foreground.
 */
package unnamed

import android.app.ActivityManager

object SystemState {
    /** true while no screen of the app is in the foreground */
    fun isInBackground() = ActivityManager.RunningAppProcessInfo().also { ActivityManager.getMyMemoryState(it) }
        .importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
}
