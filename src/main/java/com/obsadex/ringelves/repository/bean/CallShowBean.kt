package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

/**
 * The call show that is set: the saved video file, its video and whether it plays muted. Kept as
 * JSON under the MMKV key "call_show".
 */
@Keep
data class CallShowBean(val filePath: String, val videoBean: VideoBean?, val isMute: Boolean)
