/*
 * Loads the play-history rows from the local database into a LiveData the page observes. Each
 * loadHistory call replaces the whole list with a fresh read, and loadData adds nothing.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.obsadex.ringelves.db.daobase.DatabaseProvider
import com.obsadex.ringelves.db.table.RingHistoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The recently played rings (newest first), from the local database.
 */
class RecentlyRingViewModel : BaseViewModel<SingerRepository>() {

    private val historyList = MutableLiveData<List<RingHistoryEntity>>()

    fun getHistoryList(): LiveData<List<RingHistoryEntity>> = historyList

    fun loadHistory() {
        viewModelScope.launch {
            // The query runs on the IO dispatcher. The value is set only after withContext returns
            // to viewModelScope's main dispatcher, where setValue is allowed.
            historyList.value = withContext(Dispatchers.IO) {
                DatabaseProvider.getDatabase().ringHistoryDao().queryAll()
            }
        }
    }

    /** Everything the page shows comes from loadHistory, so there is nothing more to load. */
    fun loadData() {
    }
}
