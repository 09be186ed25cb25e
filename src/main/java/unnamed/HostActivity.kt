/*
 * Owns one AdManager per activity, attached in onCreate, behind two calls for preloading and
 * playing reward video.
 */
package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * An activity that hosts the red-packet dialogs: it plays their reward videos through
 * [AdManager].
 */
abstract class HostActivity : AppCompatActivity() {

    private val adManager = AdManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attach runs after super.onCreate, so use the two calls below only after that.
        adManager.attach(this)
    }

    /** Loads a reward video ahead, so it starts at once when asked for. */
    fun prepareVideo() {
        adManager.preloadVideo()
    }

    /** Plays a reward video ([userTask]: the user's own task unit); [onFinish] runs once it was watched. */
    fun showVideoAd(userTask: Boolean, onFinish: () -> Unit) {
        // Every other lambda is empty, so only onFinish reaches the caller.
        adManager.startRewardVideoAD(userTask, {}, onFinish, {}, {}, false)
    }
}
