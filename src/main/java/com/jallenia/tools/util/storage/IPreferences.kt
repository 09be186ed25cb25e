/*
 * Typed key-value store contract: each type has a getter that takes a fallback and a setter that
 * writes a value. Callers use containsKey, or pass null as the fallback, to tell a missing key
 * from a stored value.
 */
package com.jallenia.tools.util.storage

import android.os.Parcelable

/**
 * Description: a key-value store of one preference file. A getter given a null default answers
 * null for a missing key.
 */
interface IPreferences {
    fun containsKey(key: String): Boolean
    fun getBoolean(key: String, value: Boolean?): Boolean?
    fun getByteArray(key: String, value: ByteArray?): ByteArray?
    fun getDouble(key: String, value: Double?): Double?
    fun getFloat(key: String, value: Float?): Float?
    fun getInt(key: String, value: Int?): Int?
    fun getLong(key: String, value: Long?): Long?
    fun <T : Parcelable?> getParcelable(key: String, tClass: Class<T>): T?
    fun getString(key: String, value: String?): String?
    fun getStringSet(key: String, value: Set<String>?): Set<String>?
    fun removeValueForKey(key: String)
    /**
     * Setters take only non-null values; to clear a key, call removeValueForKey.
     */
    fun setBoolean(key: String, value: Boolean)
    fun setByteArray(key: String, value: ByteArray)
    fun setDouble(key: String, value: Double)
    fun setFloat(key: String, value: Float)
    fun setInt(key: String, value: Int)
    fun setLong(key: String, value: Long)
    fun setParcelable(key: String, value: Parcelable)
    fun setString(key: String, value: String)
    /**
     * Takes a set of nullable strings, while getStringSet hands back a set of non-null strings.
     */
    fun setStringSet(key: String, value: Set<String?>)
}
