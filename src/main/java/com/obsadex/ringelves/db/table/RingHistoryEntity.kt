package com.obsadex.ringelves.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/** 最近播放的铃声; id grows with each insert, so it gives the order of play */
@Entity(tableName = "ring_history_table")
data class RingHistoryEntity(
    val musicId: String,
    val title: String,
    val artist: String,
    val album: String,
    val uri: String,
    val iconUri: String,
    val duration: Int,
    val playCount: Int,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
)
