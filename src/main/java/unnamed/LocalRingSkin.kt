/*
 * Each flag reads DeviceUtils.style with its fixed key on every call; nothing here caches an
 * answer.
 */
package unnamed

// Skin questions of the local-ring row (LocalRingAdapter); like every style flag they follow the
// app_style meta-data, so the default style answers false to each.
fun isLayoutA() = DeviceUtils.style("LayoutA")
fun isLayoutB() = DeviceUtils.style("LayoutB")
fun isLayoutC() = DeviceUtils.style("LayoutC")
fun isLayoutD() = DeviceUtils.style("LayoutD")
fun isLayoutE() = DeviceUtils.style("LayoutE")
fun isLayoutF() = DeviceUtils.style("LayoutF")
fun isLayoutG() = DeviceUtils.style("LayoutG")
fun shouldLoadCover() = DeviceUtils.style("ShouldLoadCover")
/**
 * ShouldLoadCover and ShouldHideCover are separate keys, so both can be true at once; the caller
 * decides which one wins.
 */
fun shouldHideCover() = DeviceUtils.style("ShouldHideCover")
fun useCompactFormat() = DeviceUtils.style("UseCompactFormat")
/**
 * ShowNumber1 and ShowNumber2 are likewise independent.
 */
fun showNumber1() = DeviceUtils.style("ShowNumber1")
fun showNumber2() = DeviceUtils.style("ShowNumber2")
fun shouldShowPlayingCount() = DeviceUtils.style("ShouldShowPlayingCount")
