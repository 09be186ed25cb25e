/*
 * Two counters that suspend the caller while one table's row count is read on the IO dispatcher,
 * so either can be awaited from the main thread.
 */
package unnamed

import com.obsadex.ringelves.db.daobase.DatabaseProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 已下载铃声数 (ring_download_table), read on the IO dispatcher */
object DownRingCounter {
    suspend fun count(): Int =
        withContext(Dispatchers.IO) { DatabaseProvider.getDatabase().ringDownloadDao().queryCount() }
}

/** 最近播放数 (ring_history_table), read on the IO dispatcher */
object RecentRingCounter {
    suspend fun count(): Int =
        withContext(Dispatchers.IO) { DatabaseProvider.getDatabase().ringHistoryDao().queryCount() }
}
