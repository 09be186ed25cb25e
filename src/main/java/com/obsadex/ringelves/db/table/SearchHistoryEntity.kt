package com.obsadex.ringelves.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/** 搜索历史 */
@Entity(tableName = "search_history_table")
data class SearchHistoryEntity(
    val name: String,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
)
