/*
 * Singleton store for the user's profile and constellation choices, kept in the MMKV file with the
 * id given in the companion. Each property reads and writes one string key through the
 * BasePreferences getString and setString calls. BasePreferences.init must have run before
 * instance is first read.
 */
package com.jallenia.tools.util.storage

import kotlin.LazyThreadSafetyMode

class UserInfoPreference private constructor(preferenceId: String) :
    BasePreferences(preferenceId) {


    var gender : String
        get() {
            // The non-null default means the fallback after the elvis is used only if both the
            // decode with a default and the retry without one return null.
            return getString(KEY_GENDER, "") ?: ("男")
        }
        set(value) {
            setString(KEY_GENDER, value)
        }
    var nick : String
        get() {
            // The same text is given both as the stored default and as the fallback, so a missing
            // key gives that text on either path.
            return getString(KEY_NICK_NAME, "星座传说") ?:("星座传说")
        }
        set(value) {
            setString(KEY_NICK_NAME, value)
        }

    /**
     * This and the other constellation fields share one pattern: an empty default, and a setter
     * that overwrites the key.
     */
    var manage: String
        get() {
            return getString(KEY_CONSTELLATION_MANAGER, "") ?: ""
        }
        set(value) {
            setString(KEY_CONSTELLATION_MANAGER, value)
        }

    var date: String
        get() {
            return getString(KEY_CONSTELLATION_DATE, "") ?: ""
        }
        set(value) {
            setString(KEY_CONSTELLATION_DATE, value)
        }

    var constellationList: String
        get() {
            return getString(KEY_CONSTELLATION_LIST, "") ?: ""
        }
        set(value) {
            setString(KEY_CONSTELLATION_LIST, value)
        }

    var attr: String
        get() {
            return getString(KEY_CONSTELLATION_ATTR, "") ?: ""
        }
        set(value) {
            setString(KEY_CONSTELLATION_ATTR, value)
        }


    var constellation: String
        get() {
            return getString(KEY_CONSTELLATION_NAME, "") ?: ""
        }
        set(value) {
            setString(KEY_CONSTELLATION_NAME, value)
        }
    companion object {
        private val KEY_GENDER = "gender"
        private val KEY_NICK_NAME = "nick_name"

        private val KEY_CONSTELLATION_MANAGER = "constellation_manager"
        private val KEY_CONSTELLATION_DATE = "constellation_date"
        private val KEY_CONSTELLATION_LIST = "constellation__list"
        private val KEY_CONSTELLATION_ATTR = "constellation_attr"
        private val KEY_CONSTELLATION_NAME = "constellation_name"
        /**
         * Built on first access with no locking, so that first access must come from a single
         * thread.
         */
        val instance: UserInfoPreference by lazy(LazyThreadSafetyMode.NONE) {
            UserInfoPreference("editUserInfo")
        }
    }
}
