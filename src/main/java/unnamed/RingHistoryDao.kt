/*
 * Room queries over ring_history_table, where the id column sets the order: a higher id counts as
 * newer.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.obsadex.ringelves.db.table.RingHistoryEntity

/** 最近播放; newest first */
@Dao
interface RingHistoryDao {
    @Query("SELECT * FROM ring_history_table ORDER BY id DESC")
    fun queryAll(): List<RingHistoryEntity>

    @Query("SELECT COUNT(*) FROM ring_history_table")
    fun queryCount(): Int

    /**
     * Returns null when no row has this musicId. LIMIT 1 keeps a single row if several match.
     */
    @Query("SELECT * FROM ring_history_table WHERE musicId = :musicId LIMIT 1")
    fun queryByMusicId(musicId: String): RingHistoryEntity?

    /** the oldest row */
    @Query("SELECT * FROM ring_history_table ORDER BY id ASC LIMIT 1")
    fun queryLast(): RingHistoryEntity?

    @Insert
    fun insert(entity: RingHistoryEntity)

    @Delete
    fun delete(entity: RingHistoryEntity)
}
