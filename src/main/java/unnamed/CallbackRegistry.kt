/*
 * Keeps at most one ad callback: each register call replaces the previous one, and callback yields
 * null when none is registered or the screen was collected.
 */
package unnamed

import java.lang.ref.WeakReference

/** The screen last registered as the [AdCallback] (held weakly, so the screen can go away). */
class CallbackRegistry private constructor() {
    companion object {
        val instance = CallbackRegistry()
    }

    private var current: WeakReference<AdCallback>? = null

    val callback: AdCallback? get() = current?.get()

    fun register(callback: AdCallback) {
        current = WeakReference(callback)
    }
}
