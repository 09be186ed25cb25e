/*
 * Gates the ad SDK on the stored agreement flag. start either sets the SDK up at once or hands
 * control back to the listener to show the agreement. Setup calls AdSdkManager in a fixed order
 * (init, privacy consent, start) and then makes three listener calls in turn. release only
 * forwards to AdSdkManager.
 */
package unnamed

import android.app.Application
import com.jallenia.base.util.MMKVUtil

/**
 * Sets up the ad SDK for the launch screen: only once the user has agreed to the privacy terms
 * (stored as "has_show_agreement"); until then the screen is asked to show the agreement.
 */
object AdSdkHelper {

    /** The ad SDK's state callbacks; nothing here follows them. */
    private val callbacks = object : StateCallbacks {
        override fun onStart() {}
        override fun onPause() {}
        override fun onDestroy() {}
        override fun onStop() {}
    }

    fun start(app: Application, listener: SplashAdListener) {
        // MMKV returns the false default for a missing key, so a first launch always goes to the
        // agreement.
        if (MMKVUtil.get("has_show_agreement", false)) {
            initAfterAgreement(app, listener)
        } else {
            listener.showAgreement()
        }
    }

    /** The user agreed: the SDK is set up and started, then the splash goes on. */
    fun initAfterAgreement(app: Application, listener: SplashAdListener) {
        // The same callbacks object goes to init and start. Consent is set between the two calls,
        // so here the SDK starts only after setPrivacyAgreed.
        AdSdkManager.initSdk(app, callbacks)
        AdSdkManager.setPrivacyAgreed()
        AdSdkManager.startSdk(app, callbacks)
        listener.onAdInit()
        listener.onSplashLogged()
        listener.onStartSplash()
    }

    fun release() {
        AdSdkManager.release()
    }
}
