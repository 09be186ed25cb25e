/*
 * Keeps at most one listener; each register call replaces the reference held before it.
 */
package unnamed

import java.lang.ref.WeakReference

/** Holds the screen that answers for feed ads (weakly, so a closed screen can go). */
object FeedAdListenerManager {

    private var listener: WeakReference<FeedAdListener>? = null

    fun register(listener: FeedAdListener) {
        this.listener = WeakReference(listener)
    }
}
