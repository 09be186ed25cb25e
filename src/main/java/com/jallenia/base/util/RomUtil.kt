/*
 * Each check compares Build.MANUFACTURER and Build.BRAND with the names, ignoring case, and
 * matches if either equals any of them; nothing is cached.
 */
package com.jallenia.base.util

import android.os.Build

/** Which maker's system the device runs, from Build.MANUFACTURER and Build.BRAND. */
object RomUtil {

    /**
     * The JvmNames keep these getters from clashing with the isMiui and isVivo functions below.
     */
    @get:JvmName("miui")
    val isMiui get() = isRom("xiaomi", "redmi")

    @get:JvmName("vivo")
    val isVivo get() = isRom("vivo")

    fun isMiui(): Boolean = isMiui

    fun isVivo(): Boolean = isVivo

    fun isEmui(): Boolean = isRom("huawei", "honor")

    fun isOppo(): Boolean = isRom("oppo", "realme", "oneplus")

    private fun isRom(vararg names: String): Boolean =
        names.any { Build.MANUFACTURER.equals(it, true) || Build.BRAND.equals(it, true) }
}
