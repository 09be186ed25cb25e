/*
 * Null-tolerant helpers for turning strings into numbers; the extension functions delegate to
 * Kotlin's parsers.
 */
package unnamed

object NumberParseUtils {
    /** "12" -> 12; null, blank or not a number -> null */
    fun toIntOrNull(value: String?) = value?.trim()?.toIntOrNull()
    fun parseIntOrNull(value: String?) = toIntOrNull(value)
}

fun String.parseIntOrNull() = NumberParseUtils.parseIntOrNull(this)
fun String.stripText(old: String, new: String) = replace(old, new)
/**
 * " 1.50 " gives 1.50, and text that is not a number gives null.
 */
fun String.toDecimal() = trim().toBigDecimalOrNull()
