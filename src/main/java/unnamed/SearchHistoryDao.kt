package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.obsadex.ringelves.db.daobase.DatabaseProvider
import com.obsadex.ringelves.db.table.SearchHistoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 搜索历史, oldest first */
@Dao
interface SearchHistoryDao {
    @Query("SELECT * FROM search_history_table ORDER BY id ASC")
    fun queryAll(): List<SearchHistoryEntity>

    @Insert
    fun insert(entity: SearchHistoryEntity)

    /** callers use the type itself: these run on the IO dispatcher */
    companion object {
        // Shares its name with the interface method, but is called as SearchHistoryDao.queryAll()
        // and suspends; it fetches the DAO from DatabaseProvider on each call.
        suspend fun queryAll(): List<SearchHistoryEntity> =
            withContext(Dispatchers.IO) { DatabaseProvider.getDatabase().searchHistoryDao().queryAll() }

        suspend fun insert(entity: SearchHistoryEntity) =
            withContext(Dispatchers.IO) { DatabaseProvider.getDatabase().searchHistoryDao().insert(entity) }
    }
}
