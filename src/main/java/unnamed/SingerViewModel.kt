/*
 * Loads paged singer and ring lists through SingerRepository in viewModelScope. Page 1 results go
 * to the refreshed LiveData and later pages go to the more LiveData. onRefresh resets the page
 * counter to 1, and loadMore requests the counter's current page. Both choose rings when an id is
 * given and singers for the default -1. The one counter is shared by both lists and advances only
 * on success.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obsadex.ringelves.repository.bean.RingGetRingListBean
import com.obsadex.ringelves.repository.bean.Singer
import com.obsadex.ringelves.repository.bean.SingersMultiItem
import com.jallenia.base.base.BaseViewModel

import kotlinx.coroutines.launch

class SingerViewModel : BaseViewModel<SingerRepository>() {


    val refreshedSingers = MutableLiveData<MutableList<Singer>>()
    val moreSingers = MutableLiveData<MutableList<Singer>>()
    /** Each page of singers as it arrives, as type-1 (singer) items; the classify singer grid appends it. */
    private val singerData = MutableLiveData<List<SingersMultiItem>>()

    fun getSingerData(): LiveData<List<SingersMultiItem>> = singerData

    val refreshedRings = MutableLiveData<RingGetRingListBean>()
    val moreRings = MutableLiveData<RingGetRingListBean>()
    /**
     * The next page to request, shared by both the singer and ring loads.
     */
    private var page = 1

    fun loadRings(page: Int, id: Int) {
        viewModelScope.launch {
            val result = repository.getRingList(HashMap<String, Any>().apply {
                this["page"] = page
                // The page and id are sent as Int, while the page size is sent as the string "20".
                this["pageSize"] = "20"
                this["id"] = id
            })
            // Refresh or more is decided by the page argument, not by the field.
            result.onSuccess { data ->
                // 更新 UI
                if (page == 1) {
                    // 刷新
                    refreshedRings.value = data
                } else {
                    // 加载更多
                    moreRings.value = data
                }
                // Example: onRefresh requests page 1, and success moves the field to 2 so loadMore
                // asks for page 2. After a failure the field stays put, so a retry requests the
                // same page.
                this@SingerViewModel.page++
            }.handleResult()
        }
    }

    fun loadSingers(page: Int) {
        viewModelScope.launch {
            val result = repository.getSingers(HashMap<String, Any>().apply {
                this["page"] = page
                this["pageSize"] = "20"
            })
            result.onSuccess { data ->
                // 更新 UI
                val list = mutableListOf<Singer>()
                // Singers are copied into a new mutable list before being published.
                list.addAll(data.list)
                if (page == 1) {
                    // 刷新
                    refreshedSingers.value = list
                } else {
                    // 加载更多
                    moreSingers.value = list
                }
                // Every successful singer page, first or later, is also emitted as type-1 items.
                singerData.value = list.map { SingersMultiItem(it, 1) }
                this@SingerViewModel.page++
            }.handleResult()
        }
    }

    fun loadMore(id: Int = -1) {
        // -1 is the marker for loading singers instead of rings.
        if (id == -1) {
            loadSingers(page)
        } else {
            loadRings(page, id)
        }
    }

    fun loadMoreSingers() = loadMore()

    fun refreshSingers() = onRefresh()

    fun onRefresh(id: Int = -1) {
        // The counter is reset before the request so that the first page is loaded.
        page = 1
        if (id == -1) {
            loadSingers(page)
        } else {
            loadRings(page, id)
        }
    }

}
