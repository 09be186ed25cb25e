/*
 * Backs a profile screen. Each fetch method launches a coroutine in viewModelScope, reads from
 * SingerRepository or a ring counter, and writes the result into a LiveData that the screen
 * observes. The methods share no state and can be called in any order. Only the first item of each
 * list result is kept.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsadex.ringelves.repository.bean.CenterInfoBean
import com.obsadex.ringelves.repository.bean.ColorRingListItemBean
import com.obsadex.ringelves.repository.bean.Singer
import com.obsadex.ringelves.repository.bean.VipTypeBean
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch

class MineViewModel : BaseViewModel<SingerRepository>() {

    private val vipTypes = MutableLiveData<List<VipTypeBean>>()
    val recentRingCount = MutableLiveData<Int>()
    val downRingCount = MutableLiveData<Int>()
    /**
     * Stays null until fetchDailyRecommend runs. It is set to null when the ranked list comes back
     * empty.
     */
    val dailyRecommend = MutableLiveData<ColorRingListItemBean?>()
    val hotRing = MutableLiveData<ColorRingListItemBean?>()
    val hotSinger = MutableLiveData<Singer?>()

    /**
     * Uses rankType "2" and keeps only the first item; an empty list here clears dailyRecommend.
     */
    fun fetchDailyRecommend() {
        // viewModelScope runs on the main dispatcher, so assigning .value directly inside these
        // coroutines is allowed.
        viewModelScope.launch {
            val data = hashMapOf<String, Any>()
            data["rankType"] = "2"
            repository.getColorRingsByCategory(
                data
            )
                .handleResult { it ->
                    it.data?.let { rings ->
                        dailyRecommend.value = rings.firstOrNull()
                    }
                }

        }
    }

    fun fetchDownRingCount() {
        viewModelScope.launch {
            downRingCount.value = DownRingCounter.count()
        }
    }

    /**
     * Mirrors fetchDailyRecommend with rankType "1". A null data field leaves hotRing unchanged,
     * while an empty list sets it to null.
     */
    fun fetchHot() {
        viewModelScope.launch {
            val data = hashMapOf<String, Any>()
            data["rankType"] = "1"
            repository.getColorRingsByCategory(
                data
            )
                .handleResult { it ->
                    it.data?.let { rings ->
                        hotRing.value = rings.firstOrNull()
                    }
                }

        }
    }

    fun fetchHotSinger() {
        viewModelScope.launch {
            val data = hashMapOf<String, Any>()
            data["page"] = "1"
            // Twenty singers are requested, but only the first is published. An empty page sets
            // hotSinger to null.
            data["pageSize"] = "20"
            repository.getSingers(
              data
            )
                .handleResult { success ->
                    hotSinger.value = success.list.firstOrNull()
                }.handleFailure { failure ->

                }
        }
    }

    private val centerInfoMutable = MutableLiveData<CenterInfoBean?>()
    /**
     * Exposes a read-only view, so only this class can write centerInfo.
     */
    val centerInfo: LiveData<CenterInfoBean?> = centerInfoMutable

    fun fetchInfo() {
        viewModelScope.launch {
            val data = hashMapOf<String, Any>()
            // The request is sent with no parameters.
            repository.getUserCenterInfo(
                data
            )
                .handleResult { success ->
                    centerInfoMutable.value = success
                }.handleFailure { failure ->

                }
        }
    }

    /**
     * Publishes the count of recently played rings as returned by RecentRingCounter.
     */
    fun fetchRecentlyRing() {
        viewModelScope.launch {
            recentRingCount.value = RecentRingCounter.count()
        }
    }


}
