/*
 * Loads ringtone rank categories and paged ranking ringtone lists from SingerRepository into
 * LiveData. Page 1 results go to homeRings and later pages go to rankingRings. A shared page
 * counter advances only after a successful load.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsadex.ringelves.repository.bean.RinkingListBean
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch

class RankingListViewModel : BaseViewModel<SingerRepository>() {
    private val homeRings = MutableLiveData<List<RingtoneBean>>()
    private val rankingRings = MutableLiveData<List<RingtoneBean>>()
    private val rankingLists = MutableLiveData<List<RinkingListBean>>()

    private var page = 1

      /**
       * Sends an empty parameter map and turns each returned rank into a RinkingListBean for
       * rankingLists. It does not touch homeRings.
       */
      fun loadHomeRings() {
        viewModelScope.launch {
            val params = hashMapOf<String, Any>()
            val result = repository.getHomeRingsRank(params)
            val handled = result.onSuccess { it ->
                rankingLists.value = it.map{rank ->
                    RinkingListBean(rank.type, rank.type_name, rank.list)
                }

            }
            handled.handleDefault()
        }
    }

    /**
     * 获取排行榜列表
     */
    fun getRankingLists(): MutableLiveData<List<RinkingListBean>> {
        return rankingLists
    }

    /**
     * 获取排行榜数据
     */
    fun getRankingRings(): MutableLiveData<List<RingtoneBean>> {
        return rankingRings
    }

    fun getHomeRings(): MutableLiveData<List<RingtoneBean>> {
        return homeRings
    }

    // 加载更多音乐作品
      fun loadMore(rankType: Int) {
        // Requests whatever page the counter holds. Before any refresh that is 1, so the result
        // lands in homeRings.
        loadRankingData(rankType, page)
    }

    //刷新
      fun onRefresh(rankType: Int) {
        page = 1
        loadRankingData(rankType, 1)

    }

    /**
     * 加载音乐作品
     */
    private fun loadRankingData(rankType : Int, page: Int){
        // The page parameter shadows the counter. Example: onRefresh requests page 1, a success
        // fills homeRings and the counter becomes 2; loadMore then requests page 2 into
        // rankingRings and the counter becomes 3. A failed request leaves the counter unchanged.
        viewModelScope.launch {
            val map= hashMapOf<String, Any>()
            map["page"]= page
            map["pageSize"]= 20
            map["rankType"]= rankType

            val result = repository.getColorRingsByCategory(map)
            val handled = result.onSuccess {
                val ringList = mutableListOf<RingtoneBean>()
                // Missing fields become empty strings, and the raw item is kept as the last
                // argument.
                it.data?.forEach {ringItem ->
                    ringList.add(RingtoneBean(ringItem.id?: "",
                        ringItem.audiourl?: "",
                        ringItem.imgurl?: "",
                        ringItem.title?: "",
                        ringItem.singer?: "",
                        ringItem.duration?: "",
                        ringItem.listencount?: "",
                        ringItem.aword?: "",
                        true, ringItem)
                    )
                }
                if (page == 1) {
                    homeRings.value = ringList
                } else {
                    rankingRings.value = ringList
                }
                this@RankingListViewModel.page++
            }

            handled.handleDefault()
        }

    }
}
