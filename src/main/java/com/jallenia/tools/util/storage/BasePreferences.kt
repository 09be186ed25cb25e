package com.jallenia.tools.util.storage

import android.app.Application
import android.os.Parcelable

import com.tencent.mmkv.MMKV

/**
 * Description: SP 操作的基类
 */
open class BasePreferences constructor(preferenceId: String):IPreferences {

    /**
     * Call once from Application startup, before any preference instance is created.
     */
    companion object {
        fun init(application: Application){
            MMKV.I(application)
        }
    }

    /**
     * Throws on first use if MMKV returns null, so init must have run before any subclass is
     * constructed.
     */
    private val mmkv: MMKV = MMKV.O(preferenceId)!!


    override fun containsKey(key: String): Boolean {
        return mmkv.b(key);

    }

    /**
     * A null default selects the single-argument overload instead of the default-taking one.
     */
    override fun getBoolean(key: String, value: Boolean?): Boolean? {
        if (value != null) {
            return mmkv.d(key, value)
        }
        return mmkv.c(key)
    }

    override fun getByteArray(key: String, value: ByteArray?): ByteArray? {
        if (value != null) {
            // If the default-taking lookup yields null, retries through the no-default branch, so
            // callers can still get null despite passing a default.
            return mmkv.f(key, value) ?: getByteArray(key, null)
        }
        return mmkv.e(key)
    }

    override fun getDouble(key: String, value: Double?): Double? {
        if (value != null) {
            return mmkv.h(key, value)
        }
        return mmkv.g(key)
    }

    override fun getFloat(key: String, value: Float?): Float? {
        if (value != null) {
            return mmkv.j(key, value)
        }
        return mmkv.i(key)
    }

    override fun getInt(key: String, value: Int?): Int? {
        if (value != null) {
            return mmkv.l(key, value)
        }
        return mmkv.k(key)
    }

    override fun getLong(key: String, value: Long?): Long? {
        if (value != null) {
            return mmkv.n(key, value)
        }
        return mmkv.m(key)
    }

    override fun 	<T : Parcelable?>  getParcelable(key: String, tClass: Class<T>): T? {
        return mmkv.o(key, tClass);
    }

    override fun getString(key: String, value: String?): String? {
        if (value != null) {
            // A null result with a default falls back to the plain lookup; the result can still be
            // null.
            return mmkv.r(key, value) ?: getString(key, null)
        }
        return mmkv.q(key)
    }

    override fun getStringSet(key: String, value: Set<String>?): Set<String>? {
        if (value != null) {
            // Same fallback as getString: a null result triggers one retry without the default.
            return mmkv.t(key, value) ?: getStringSet(key, null)
        }
        return mmkv.s(key)
    }

    override fun removeValueForKey(key: String) {
        mmkv.Q(key)
    }

    override fun setBoolean(key: String, value: Boolean) {
        mmkv.G(key, value);
    }

    override fun setByteArray(key: String, value: ByteArray) {
        mmkv.H(key, value);

    }

    override fun setDouble(key: String, value: Double) {
        mmkv.z(key, value);


    }

    override fun setFloat(key: String, value: Float) {
        mmkv.A(key, value);


    }

    override fun setInt(key: String, value: Int) {
        mmkv.B(key, value);


    }

    override fun setLong(key: String, value: Long) {
        mmkv.C(key, value);

    }

    override fun setParcelable(key: String, value: Parcelable) {
        mmkv.D(key, value);
    }

    override fun setString(key: String, value: String) {
        mmkv.E(key, value);
    }

    /**
     * Accepts nullable elements even though getStringSet returns Set<String>.
     */
    override fun setStringSet(key: String, value: Set<String?>) {
        mmkv.F(key, value);

    }


}
