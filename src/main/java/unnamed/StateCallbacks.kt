/*
 * Lifecycle-style callbacks for start, pause, stop and destroy events.
 */
package unnamed

interface StateCallbacks {
    fun onStart()

    fun onPause()

    fun onDestroy()

    fun onStop()
}
