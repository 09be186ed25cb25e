package unnamed

/** What the launch screen hears from AdSdkHelper. */
interface SplashAdListener {
    /** The user has not agreed to the privacy terms yet; on agreement call AdSdkHelper.initAfterAgreement. */
    fun showAgreement()

    /** The ad SDK is set up. */
    fun onAdInit()

    /** The launch was logged. */
    fun onSplashLogged()

    /** The splash (ad) may start now. */
    fun onStartSplash()
}
