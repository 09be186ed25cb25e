package com.jallenia.ad.util

import android.app.ActivityThread
import android.content.Context

/**
 * Stands in for the maker's ad-library MMKVUtil (com.jallenia.ad.util). MMKV's native library
 * does not load on the JVM, so the values are kept in the app's SharedPreferences.
 */
object MMKVUtil {

    private val prefs by lazy {
        ActivityThread.currentApplication().getSharedPreferences("ad_mmkv", Context.MODE_PRIVATE)
    }

    /** Returns the stored value, of the same type as [default], or [default] when none is stored. */
    fun get(key: String, default: Any): Any? = when (default) {
        is String -> prefs.getString(key, default)
        is Int -> prefs.getInt(key, default)
        is Long -> prefs.getLong(key, default)
        is Float -> prefs.getFloat(key, default)
        is Boolean -> prefs.getBoolean(key, default)
        else -> throw IllegalArgumentException("unsupported type: ${default.javaClass}")
    }

    fun save(key: String, value: Any) {
        prefs.edit().apply {
            when (value) {
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is Boolean -> putBoolean(key, value)
                else -> throw IllegalArgumentException("unsupported type: ${value.javaClass}")
            }
        }.apply()
    }
}
