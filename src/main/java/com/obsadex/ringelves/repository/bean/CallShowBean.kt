package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

/**
 * The chosen call show, stored as JSON under MMKVUtil's "call_show": the video file to play, the
 * video it came from, and whether it plays without sound.
 */
@Keep
data class CallShowBean(
    val filePath: String,
    val videoBean: VideoBean?,
    val isMute: Boolean
)
