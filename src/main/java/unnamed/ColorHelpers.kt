/*
 * Every helper here delegates to parseColorOr or resColor.
 */
package unnamed

import androidx.annotation.ColorRes

// colour helpers in the forms callers use; parsing is ColorExtKt's parseColorOr (bad text -> white)

@JvmName("parseColorOrDefaultOf") fun String.parseColorOrDefault() = parseColorOr()
fun parseColorOrDefault(color: String) = color.parseColorOr()
fun parseColorOr(color: String) = color.parseColorOr()
fun String.toColor() = parseColorOr()

fun getColorRes(@ColorRes id: Int) = resColor(id)
/**
 * Renamed for the JVM, since as an extension it would clash with getColorRes(Int) above.
 */
@JvmName("colorResOf") fun Int.getColorRes() = resColor(this)
