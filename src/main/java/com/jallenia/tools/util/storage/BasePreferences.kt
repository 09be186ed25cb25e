/*
 * Wraps one MMKV key-value store, picked by the id given to the constructor, behind the
 * IPreferences getters and setters. The static init must run with the Application before any
 * instance is built, because the store is opened as soon as the object is created. Each getter
 * with a nullable default passes a non-null default on to MMKV and otherwise falls back to MMKV's
 * own built-in default. Each setter writes straight through the encode overload that matches the
 * value's type.
 */
package com.jallenia.tools.util.storage

import android.app.Application
import android.os.Parcelable

import com.tencent.mmkv.MMKV

/**
 * Description: SP 操作的基类
 */
open class BasePreferences constructor(preferenceId: String):IPreferences {

    /**
     * Call once at app start-up, before any subclass instance is created.
     */
    companion object {
        fun init(application: Application){
            MMKV.initialize(application)
        }
    }

    /**
     * Opened eagerly while the object is built; if mmkvWithID returns null, the !! throws here.
     */
    private val mmkv: MMKV = MMKV.mmkvWithID(preferenceId)!!


    override fun containsKey(key: String): Boolean {
        return mmkv.containsKey(key);

    }

    /**
     * A null default selects the decode overload without a default, so the result then comes from
     * MMKV's own default rather than from the caller.
     */
    override fun getBoolean(key: String, value: Boolean?): Boolean? {
        if (value != null) {
            return mmkv.decodeBool(key, value)
        }
        return mmkv.decodeBool(key)
    }

    override fun getByteArray(key: String, value: ByteArray?): ByteArray? {
        if (value != null) {
            // If decoding with a default still gives null, the call repeats once with a null
            // default; the null branch never recurses, so this ends after two decodes at most.
            return mmkv.decodeBytes(key, value) ?: getByteArray(key, null)
        }
        return mmkv.decodeBytes(key)
    }

    override fun getDouble(key: String, value: Double?): Double? {
        if (value != null) {
            return mmkv.decodeDouble(key, value)
        }
        return mmkv.decodeDouble(key)
    }

    override fun getFloat(key: String, value: Float?): Float? {
        if (value != null) {
            return mmkv.decodeFloat(key, value)
        }
        return mmkv.decodeFloat(key)
    }

    override fun getInt(key: String, value: Int?): Int? {
        if (value != null) {
            return mmkv.decodeInt(key, value)
        }
        return mmkv.decodeInt(key)
    }

    override fun getLong(key: String, value: Long?): Long? {
        if (value != null) {
            return mmkv.decodeLong(key, value)
        }
        return mmkv.decodeLong(key)
    }

    /**
     * No default is offered here, so the result is whatever decodeParcelable returns for that
     * class.
     */
    override fun 	<T : Parcelable?>  getParcelable(key: String, tClass: Class<T>): T? {
        return mmkv.decodeParcelable(key, tClass);
    }

    override fun getString(key: String, value: String?): String? {
        if (value != null) {
            return mmkv.decodeString(key, value) ?: getString(key, null)
        }
        return mmkv.decodeString(key)
    }

    override fun getStringSet(key: String, value: Set<String>?): Set<String>? {
        if (value != null) {
            return mmkv.decodeStringSet(key, value) ?: getStringSet(key, null)
        }
        return mmkv.decodeStringSet(key)
    }

    override fun removeValueForKey(key: String) {
        mmkv.removeValueForKey(key)
    }

    /**
     * Writing the same key again overwrites the earlier value.
     */
    override fun setBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value);
    }

    override fun setByteArray(key: String, value: ByteArray) {
        mmkv.encode(key, value);

    }

    override fun setDouble(key: String, value: Double) {
        mmkv.encode(key, value);


    }

    override fun setFloat(key: String, value: Float) {
        mmkv.encode(key, value);


    }

    override fun setInt(key: String, value: Int) {
        mmkv.encode(key, value);


    }

    override fun setLong(key: String, value: Long) {
        mmkv.encode(key, value);

    }

    override fun setParcelable(key: String, value: Parcelable) {
        mmkv.encode(key, value);
    }

    override fun setString(key: String, value: String) {
        mmkv.encode(key, value);
    }

    override fun setStringSet(key: String, value: Set<String?>) {
        mmkv.encode(key, value);

    }


}
