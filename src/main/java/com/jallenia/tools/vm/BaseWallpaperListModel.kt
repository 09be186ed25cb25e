/*
 * Immutable pair of a class id and title, compared by value.
 */
package com.jallenia.tools.vm

data class BaseWallpaperListModel(val classId: String, val title: String)
