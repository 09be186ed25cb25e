package com.obsadex.ringelves.event

import androidx.annotation.Keep

/*
 * 歌单
 */
@Keep
data class UpdateSongSheetEvent(val name:String,val desc:String,val url:String)
