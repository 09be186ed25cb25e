/*
 * Pairs a player MusicItem with whether its row is selected.
 */
package com.obsadex.ringelves.ui.play.adapter

import androidx.annotation.Keep
import snow.player.audio.MusicItem

@Keep
data class RingListModel(
    val musicItem: MusicItem,
    var select:Boolean,
)
