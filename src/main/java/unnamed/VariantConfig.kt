/*
 * Each switch asks DeviceUtils.style with its own name string, so each one can be on or off
 * independently.
 */
package unnamed

/** flavour switches; like DeviceUtils' style flags they follow the app's style (default: all off) */
object VariantConfig {
    fun isFullHeightSheet() = DeviceUtils.style("FullHeightSheet")
    fun isPermissionTipEnabled() = DeviceUtils.style("PermissionTipEnabled")
    fun isTitleOnlyFileName() = DeviceUtils.style("TitleOnlyFileName")
}
