/*
 * Immutable value holding one Boolean result, with data-class equality and copy.
 */
package com.obsadex.ringelves.ui.video

data class WallpaperSettingsEvent(
    val result: Boolean
)
