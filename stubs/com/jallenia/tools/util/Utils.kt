package com.jallenia.tools.util

import android.app.ActivityThread
import android.app.Application

/** Stands in for the maker's tools-library Utils (com.jallenia.tools.util): the running Application. */
object Utils {
    fun getApp(): Application = ActivityThread.currentApplication()
}
