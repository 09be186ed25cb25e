/*
 * Loads every row of ringDownloadDao into ringDownloads each time loadDownloads is called.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.obsadex.ringelves.db.daobase.DatabaseProvider
import com.obsadex.ringelves.db.table.RingDownloadEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The downloaded rings, from the local database.
 */
class DownloadRingViewModel : BaseViewModel<SingerRepository>() {

    val ringDownloads = MutableLiveData<List<RingDownloadEntity>>()

    fun loadDownloads() {
        viewModelScope.launch {
            // The query runs on the IO dispatcher and withContext resumes on viewModelScope's main
            // dispatcher, so value can be assigned directly; clearing the ViewModel cancels the
            // launch.
            ringDownloads.value = withContext(Dispatchers.IO) {
                DatabaseProvider.getDatabase().ringDownloadDao().queryAll()
            }
        }
    }

    /** The page shows no recently played rings, so there is nothing to load. */
    fun loadRecent() {
    }
}
