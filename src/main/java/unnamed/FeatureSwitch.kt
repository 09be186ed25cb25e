package unnamed

/** feature switches */
object FeatureSwitch {
    /** the channel switch (ChannelUtils): follows the app's style, off by default */
    fun isEnabled() = DeviceUtils.style("FeatureEnabled")

    /** the charging sound is a feature of this app; the receiver still needs a chosen sound */
    fun isChargeSoundEnabled() = true
}
