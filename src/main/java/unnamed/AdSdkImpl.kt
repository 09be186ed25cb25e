/*
 * Each call only writes its step name to the log under AdInitTag. The app, accessPem and callbacks
 * it receives are never used.
 */
package unnamed

import android.app.Application

/**
 * The ad SDK that AdSdkManager sets up. No ad network runs in this build, so setting it up,
 * starting and releasing it load nothing and report nothing.
 */
class AdSdkImpl {

    fun initialize(app: Application, accessPem: String, listener: StateCallbacks) {
        AdLogger.log("AdInitTag", "initialize")
    }

    fun start(app: Application, accessPem: String, listener: StateCallbacks) {
        AdLogger.log("AdInitTag", "start")
    }

    fun release() {
        AdLogger.log("AdInitTag", "release")
    }
}
