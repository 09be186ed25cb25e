/*
 * Two flags shared across the process, each set to true by its own setter and readable everywhere;
 * nothing here resets them to false.
 */
package com.jallenia.tools

import android.app.Application

/** State the maker's tool screens share: whether ads and the privacy-bound SDKs are set up. */
object Tools {

    var isAdInit = false
        private set

    var isPrivacyInit = false
        private set

    /** The ad SDK has been set up. */
    fun setAdInit() {
        isAdInit = true
    }

    /** The user agreed to the privacy terms; SDKs that need that agreement may start. */
    fun initPrivacy(app: Application) {
        isPrivacyInit = true
    }
}
