/*
 * Values live only in memory and start at their defaults on each launch; nothing here stores them.
 */
package com.jallenia.base.config

/** Settings the app and the maker's libraries share while the app runs. */
object ProjectConfig {

    /** The user chose to hide feed ads (red-packet reward); read under all three names callers use. */
    @set:JvmName("putRemoveAdFeed")
    var removeAdFeed = false

    /**
     * This property and setRemoveAdFeed both write removeAdFeed, so all three names see one value;
     * the JvmNames keep the setters from clashing with setRemoveAdFeed.
     */
    @set:JvmName("putIsRemoveAdFeed")
    var isRemoveAdFeed: Boolean
        get() = removeAdFeed
        set(value) { removeAdFeed = value }

    fun setRemoveAdFeed(remove: Boolean) {
        removeAdFeed = remove
    }

    val config = Config()

    class Config {
        /** Ads are off for this user; nothing here turns them off. */
        @get:JvmName("adFree")
        val isADFree = false

        /** The ad SDK has been set up (after the user agreed to the privacy terms). */
        var isInitialized = false
            // Only setIsInitialized sets it, and nothing sets it back.
            private set

        fun isADFree(): Boolean = isADFree

        fun setIsInitialized() {
            isInitialized = true
        }

        /** WeChat sign-in is offered. */
        fun showWechat(): Boolean = true
    }
}
