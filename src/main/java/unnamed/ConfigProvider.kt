/*
 * Exposes one shared RedPacketUiConfig, created on first use of the object.
 */
package unnamed

/** Hands the red-packet and sign-in dialogs the app's layouts for them ([RedPacketUiConfig]). */
object ConfigProvider {
    val config: RedPacketConfig = RedPacketUiConfig()
}
