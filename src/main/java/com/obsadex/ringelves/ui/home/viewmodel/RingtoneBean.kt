/*
 * Describes one ringtone by id, audio and icon URLs, display text, counts kept as strings, an
 * isCrbt flag and an untyped payload.
 */
package com.obsadex.ringelves.ui.home.viewmodel

import androidx.annotation.Keep

@Keep
data class RingtoneBean(
    val id: String,
    val url: String,
    val iconUrl: String,
    val musicName: String,
    val singer: String,
    val duration: String,
    val playCount: String,
    val desc: String,
    val isCrbt: Boolean,
    val data: Any
)
