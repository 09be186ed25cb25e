package unnamed

object NumberParseUtils {
    /** "12" -> 12; null, blank or not a number -> null */
    fun toIntOrNull(value: String?) = value?.trim()?.toIntOrNull()
    fun parseIntOrNull(value: String?) = toIntOrNull(value)
}
