/*
 * Each call opens the preferences through Utils.app, so Utils.init must run before the first save
 * or get.
 */
package com.jallenia.base.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value store. MMKV's native library can't load on the JVM, so the values live in
 * SharedPreferences ("mmkv"); a value is read back as the type of the default passed to [get].
 */
object MMKVUtil {

    private val prefs: SharedPreferences
        get() = Utils.app.getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    /**
     * Stores [value]; Boolean, Int, Long and Float keep their type, anything else (Double too) is
     * kept as text. null removes the key.
     */
    fun save(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply saves in the background; the new value is readable at once.
        editor.apply()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T {
        val p = prefs
        // A missing key gives the default before any typed read.
        if (!p.contains(key)) return default
        // The default's type picks the reader: a Double was saved as text, so it is parsed, and
        // text that isn't a number gives the default. A key saved as another type than the
        // default's makes the typed read throw ClassCastException.
        return when (default) {
            is Boolean -> p.getBoolean(key, default)
            is Int -> p.getInt(key, default)
            is Long -> p.getLong(key, default)
            is Float -> p.getFloat(key, default)
            is Double -> p.getString(key, null)?.toDoubleOrNull() ?: default
            else -> p.getString(key, default as String?)
        } as T
    }

    fun delete(key: String) {
        prefs.edit().remove(key).apply()
    }
}
