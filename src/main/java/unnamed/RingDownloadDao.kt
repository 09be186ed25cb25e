/*
 * Room data access for ring_download_table. The blocking methods run on the calling thread. The
 * companion's suspending insert switches to the IO dispatcher and reaches the DAO through
 * DatabaseProvider.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obsadex.ringelves.db.daobase.DatabaseProvider
import com.obsadex.ringelves.db.table.RingDownloadEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Dao
interface RingDownloadDao {
    @Query("SELECT * FROM ring_download_table")
    fun queryAll(): MutableList<RingDownloadEntity>

    /**
     * Null when no row has exactly this title.
     */
    @Query("SELECT * FROM ring_download_table where title = :name ")
    fun queryByTitle(name: String): RingDownloadEntity?

    @Query("select count(*) from ring_download_table")
    fun queryCount(): Int

    /**
     * A conflicting row is replaced instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg entity: RingDownloadEntity)

    @Delete
    fun delete(vararg entity: RingDownloadEntity)

    /** callers use the type itself: runs on the IO dispatcher */
    companion object {
        suspend fun insert(entity: RingDownloadEntity) =
            withContext(Dispatchers.IO) { DatabaseProvider.getDatabase().ringDownloadDao().insert(entity) }
    }
}
