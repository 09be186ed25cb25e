package com.obsadex.ringelves.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/** 下载过的铃声 */
@Entity(tableName = "ring_download_table")
data class RingDownloadEntity(
    @PrimaryKey val musicId: String,
    val title: String,
    val artist: String,
    val album: String,
    val uri: String,
    val iconUri: String,
    val duration: Int,
    val playCount: Int
)
