/*
 * Holds one wallpaper entry; only url and id must be given, and english is the only field that can
 * change after construction.
 */
package com.jallenia.tools.wallpaper

data class BaseWallpaperModel(
    val url: String,
    val isGroup: String = "",
    val name: String = "",
    val isClassify: String = "",
    var english: String = "",
    val classifyImage: Int = -1,
    val isResetSize: Boolean = false,
    val isVideo: Boolean = false,
    val groupId: String = "",
    val id: String
)
