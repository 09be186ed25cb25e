/*
 * Loads ringtone lists from a SingerRepository in viewModelScope coroutines and publishes them
 * through LiveData for the UI to observe. Each fetch method builds a parameter map and awaits the
 * repository call. Inside mapResult it turns each returned item into a RingtoneBean, sets the
 * matching LiveData, and then ends with handleResult. Page 1 results and later pages go to
 * separate LiveData. The multi-item path of the special list inserts ad entries using itemCounter,
 * which persists across calls, so ad positions depend on how many items were loaded before.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsadex.ringelves.repository.bean.RingToneMultiItem
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.ProjectConfig
import kotlinx.coroutines.launch

class FindViewModel : BaseViewModel<SingerRepository>() {

    /**
     * Most lists come in a First/Second pair. The First one gets page 1 and the Second gets any
     * other page number. Each set replaces the previous value with only that page's items, so an
     * observer of the Second list must keep the earlier pages itself.
     */
    val dailyRecommend = MutableLiveData<List<RingtoneBean>>()
    val colorRingsMultiFirst = MutableLiveData<List<RingToneMultiItem>>()
    val colorRingsMultiSecond = MutableLiveData<List<RingToneMultiItem>>()
    val colorRingsFirst = MutableLiveData<List<RingtoneBean>>()
    val colorRingsSecond = MutableLiveData<List<RingtoneBean>>()
    val hotListFirst = MutableLiveData<List<RingtoneBean>>()
    val hotListSecond = MutableLiveData<List<RingtoneBean>>()
    val interestFirst = MutableLiveData<List<RingtoneBean>>()
    val interestSecond = MutableLiveData<List<RingtoneBean>>()



    private var pageIndex = 1

    private var itemCounter = 1 // 用来计数插入广告位
    private var adInterval = 6 // 每 6 条数据插入一个广告位

    /**
     * With isMulti the beans are wrapped as RingToneMultiItem with type 1, and some of them get an
     * extra type 2 entry after them. Without isMulti the plain bean list is published. pageSize
     * defaults to 20.
     */
    fun fetchSpecialList(page: Int, pageSize: Int = 20, isMulti: Boolean = false) {
        viewModelScope.launch {
            val params = HashMap<String, Any>().apply {
                put("page", page)
                put("pageSize", pageSize)
            }

            // Only page and pageSize are sent; no type is passed, unlike the chart requests below.
            val result = repository.getColorRingsSpecialList(params)

            result.mapResult { response ->
                val list = ArrayList<RingtoneBean>()
                // If data is null, an empty list is still published. Each item's media_id becomes
                // the bean's first value here, whereas the other methods use the item's id.
                response.data?.forEach {
                    list.add(
                        RingtoneBean(
                            it.media_id.orEmpty(),
                            it.audiourl.orEmpty(),
                            it.imgurl.orEmpty(),
                            it.title.orEmpty(),
                            it.singer.orEmpty(),
                            it.duration.orEmpty(),
                            it.listencount.orEmpty(),
                            it.aword.orEmpty(),
                            false,
                            it
                        )
                    )
                }

                if (isMulti) {
                    val multiItems = ArrayList<RingToneMultiItem>()
                    list.forEach {
                        multiItems.add(RingToneMultiItem(it, 1))
                        // itemCounter starts at 1 and is never reset. With adInterval 6, a first
                        // page of 20 gets type 2 entries after items 6, 12 and 18, giving 23
                        // entries with the counter ending at 21. A second page of 20 then gets
                        // them at counters 24, 30 and 36, which is after its 4th, 10th and 16th
                        // items. Each type 2 entry reuses the same bean as the item before it.
                        // When either ad-free flag is set, no entry is added, but the counter
                        // still advances.
                        if (itemCounter % adInterval == 0 && !ProjectConfig.config.isADFree && !ProjectConfig.removeAdFeed) {
                            multiItems.add(
                                RingToneMultiItem(
                                    it,
                                    2
                                )
                            )
                        }
                        itemCounter++
                    }
                    // Only a page value of exactly 1 selects the First list; 0, negative or larger
                    // pages all go to the Second.
                    if (page == 1) {
                        colorRingsMultiFirst.value = multiItems
                    } else {
                        colorRingsMultiSecond.value = multiItems
                    }
                } else {
                    if (page == 1) {
                        colorRingsFirst.value = list
                    } else {
                        colorRingsSecond.value = list
                    }
                }
                pageIndex++
            }.handleResult()
        }
    }

    fun fetchDailyRecommend() {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            // The request is sent with an empty parameter map, so it carries no paging. The result
            // always replaces dailyRecommend as a whole.
            val result = repository.getRingListBySort(params)

            result.mapResult { response ->
                val list = ArrayList<RingtoneBean>()
                response.data?.forEach {
                    list.add(
                        RingtoneBean(
                            it.id.orEmpty(),
                            it.audiourl.orEmpty(),
                            it.imgurl.orEmpty(),
                            it.title.orEmpty(),
                            it.singer.orEmpty(),
                            it.duration.orEmpty(),
                            it.listencount.orEmpty(),
                            it.aword.orEmpty(),
                            false,
                            it
                        )
                    )
                }
                dailyRecommend.value = list
            }.handleResult()
        }
    }
    /**
     * fetchHotList and fetchInterestList send the same parameters to the same repository call and
     * differ only in which LiveData pair receives the list. The type string is passed through
     * unchanged alongside page and pageSize.
     */
    fun fetchHotList(type: String, page: Int, pageSize: Int) {
        viewModelScope.launch {
            val params = HashMap<String, Any>().apply {
                put("page", page)
                put("pageSize", pageSize)
                put("type", type)
            }

            val result = repository.getRingListByChart(params)

            result.mapResult { response ->
                val list = ArrayList<RingtoneBean>()
                response.data?.forEach {
                    list.add(
                        RingtoneBean(
                            it.id.orEmpty(),
                            it.audiourl.orEmpty(),
                            it.imgurl.orEmpty(),
                            it.title.orEmpty(),
                            it.singer.orEmpty(),
                            it.duration.orEmpty(),
                            it.listencount.orEmpty(),
                            it.aword.orEmpty(),
                            false,
                            it
                        )
                    )
                }
                if (page == 1) {
                    hotListFirst.value = list
                } else {
                    hotListSecond.value = list
                }
                pageIndex++
            }.handleResult()
        }
    }

    fun fetchInterestList(type: String, page: Int, pageSize: Int) {
        viewModelScope.launch {
            val params = HashMap<String, Any>().apply {
                put("page", page)
                put("pageSize", pageSize)
                put("type", type)
            }

            val result = repository.getRingListByChart(params)

            result.mapResult { response ->
                val list = ArrayList<RingtoneBean>()
                response.data?.forEach {
                    list.add(
                        RingtoneBean(
                            it.id.orEmpty(),
                            it.audiourl.orEmpty(),
                            it.imgurl.orEmpty(),
                            it.title.orEmpty(),
                            it.singer.orEmpty(),
                            it.duration.orEmpty(),
                            it.listencount.orEmpty(),
                            it.aword.orEmpty(),
                            false,
                            it
                        )
                    )
                }
                if (page == 1) {
                    interestFirst.value = list
                } else {
                    interestSecond.value = list
                }
                pageIndex++
            }.handleResult()
        }
    }

}
