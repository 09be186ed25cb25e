/*
 * Loads the color-ring screen's data into two LiveData holders, one for recommendation cards and
 * one for the tab list. Each load runs in viewModelScope, asks the repository, turns the response
 * beans into UI models inside onSuccess and replaces the holder's whole list. getTab skips the
 * repository when DeviceUtils.isDebugMode() is true and posts five fixed tabs instead. Callers
 * observe through getRecommendList and getTabs, which hand out the mutable holders themselves.
 */
package com.obsadex.ringelves.ui.crbt.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsadex.ringelves.repository.bean.ColorRingTabBean
import com.obsadex.ringelves.repository.bean.ColorRingTabItemBean
import com.obsadex.ringelves.repository.bean.RingRecommendBean
import com.obsadex.ringelves.ui.home.viewmodel.RecommendBean
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.DeviceUtils
import unnamed.SingerRepository
import unnamed.handleResult
import unnamed.onSuccess

class CrbtFragmentViewModel : BaseViewModel<SingerRepository>() {

    private val tabs = MutableLiveData<List<ColorRingModel>>()
    private val recommendList = MutableLiveData<List<RecommendBean>>()

    fun getRecommendList(): MutableLiveData<List<RecommendBean>> = recommendList

    /**
     * Sends an empty parameter map, so the request carries no filters or paging.
     */
    fun getRecommendData() {
        viewModelScope.launch {
            val map = HashMap<String, Any>()
            val result = repository.getRingRecommend(map)
            result.onSuccess { dataJson: RingRecommendBean ->
                val recommendBeanList = mutableListOf<RecommendBean>()
                // A null data list leaves recommendBeanList empty, and that empty list is still
                // posted; null image, count or text fields become "" and the raw item is kept as
                // the last argument.
                dataJson.data?.forEach { item ->
                    recommendBeanList.add(
                        RecommendBean(
                            item.imgurl ?: "",
                            item.listencount ?: "",
                            item.aword ?: "",
                            item
                        )
                    )
                }
                // viewModelScope runs on the main dispatcher, so setting value directly here is
                // allowed.
                getRecommendList().value = recommendBeanList
            }.handleResult()
        }
    }

    fun getTab() {
        viewModelScope.launch {
            if (DeviceUtils.isDebugMode()) {
                val list = mutableListOf<ColorRingModel>()
                // The fixed tabs use "1" to "5" as the third argument in list order, and their
                // sixth argument repeats the display name.
                list.add(
                    ColorRingModel(
                        "热歌榜",
                        ColorRingTabItemBean("", "", "1", "", "", "热歌榜", "", "", "")
                    )
                )
                list.add(
                    ColorRingModel(
                        "新歌榜",
                        ColorRingTabItemBean("", "", "2", "", "", "新歌榜", "", "", "")
                    )
                )
                list.add(
                    ColorRingModel(
                        "抖音热歌榜",
                        ColorRingTabItemBean("", "", "3", "", "", "抖音热歌榜", "", "", "")
                    )
                )
                list.add(
                    ColorRingModel(
                        "来电铃声榜",
                        ColorRingTabItemBean("", "", "4", "", "", "来电铃声榜", "", "", "")
                    )
                )
                list.add(
                    ColorRingModel(
                        "提示音榜",
                        ColorRingTabItemBean("", "", "5", "", "", "提示音榜", "", "", "")
                    )
                )
                getTabs().value = list
            } else {
                val map = HashMap<String, Any>()
                // Asks for up to 100 tabs in one page; no further pages are requested.
                map["pageSize"] = 100
                val result = repository.getColorRingTabs(map)
                result.onSuccess { dataJson: ColorRingTabBean ->
                    val list = mutableListOf<ColorRingModel>()

                    // If data or cols is null, an empty list is posted; a null tab name shows as
                    // "".
                    dataJson.data?.cols?.forEach {
                        list.add(
                            ColorRingModel(
                                it.name ?: "",
                                it
                            )
                        )
                    }

                    getTabs().value = list
                }.handleResult()
            }
        }
    }

    fun getTabs(): MutableLiveData<List<ColorRingModel>> = tabs
}
