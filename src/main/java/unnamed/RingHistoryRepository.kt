/*
 * Reads and writes recent ring history through the DAO on the IO dispatcher. insert keeps one row
 * per musicId and trims the table back to 200 rows.
 */
package unnamed

import com.obsadex.ringelves.db.daobase.DatabaseProvider
import com.obsadex.ringelves.db.table.RingHistoryEntity
import com.jallenia.base.util.LogUtil
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 最近观看仓库
 */
object RingHistoryRepository {

    @Volatile
    private var lock=Any()
    /**
     * 查询所有历史记录
     */
    suspend fun queryAll(): List<RingHistoryEntity> {
        return withContext(Dispatchers.IO) {
            DatabaseProvider.getDatabase().ringHistoryDao().queryAll()
        }
    }

    /**
     * 查询所有历史记录数量
     */
    suspend fun queryAllCount(): Int {
        return withContext(Dispatchers.IO) {
            DatabaseProvider.getDatabase().ringHistoryDao().queryCount()
        }
    }


    /**
     * 插入历史记录
     */
    suspend fun insert(historyEntity: RingHistoryEntity) {
        withContext(Dispatchers.IO) {
            // The lock makes the check, delete, insert and trim act as one step across concurrent
            // inserts in this process. Without it, two inserts of the same musicId could both find
            // no duplicate.
            synchronized(lock){
                val duplicate =
                    DatabaseProvider.getDatabase().ringHistoryDao().queryByMusicId(historyEntity.musicId)
                // An earlier row for the same musicId is removed before the insert, so each
                // musicId appears only once.
                if (duplicate != null) {
                    //删除重复的
                    LogUtil.d("dev","删除最近历史："+Gson().toJson(duplicate))
                    DatabaseProvider.getDatabase().ringHistoryDao().delete(duplicate)
                }
                //插入新的
                DatabaseProvider.getDatabase().ringHistoryDao().insert(historyEntity)
                // Each insert removes at most one row, so a count of 201 drops to 200. queryLast
                // decides which row is removed.
                if (DatabaseProvider.getDatabase().ringHistoryDao()
                        .queryCount() > 200
                ) {
                    //如果超过200条，刪除最後一條數據
                    DatabaseProvider.getDatabase().ringHistoryDao().queryLast()
                        ?.let {
                            DatabaseProvider.getDatabase().ringHistoryDao().delete(it)
                        }
                }
            }

        }
    }
}
