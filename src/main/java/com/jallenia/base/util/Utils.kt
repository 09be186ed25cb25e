/*
 * Holds the Application in one process-wide field; a later init replaces it, and reading app
 * before any init throws IllegalStateException.
 */
package com.jallenia.base.util

import android.app.Application

/** The running Application, handed over by [init] (App, BaseActivity and BaseLazyFragment call it). */
object Utils {

    private var application: Application? = null

    val app: Application
        @JvmName("app") get() = application ?: error("Utils.init(app) has not run yet")

    fun init(app: Application) {
        application = app
    }

    fun getApp(): Application = app
}
