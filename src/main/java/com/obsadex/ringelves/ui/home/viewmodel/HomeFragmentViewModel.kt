/*
 * Loads ring category columns, recommendations, ring categories and top videos from a
 * SingerRepository and publishes each result to its own MutableLiveData for the home screen to
 * observe. Each load method launches one coroutine in viewModelScope, makes one repository call,
 * reshapes the data inside handleSuccess, then chains checkResult (and notifyError for two of
 * them). Column and recommendation lists are trimmed according to DeviceUtils, checked tablet
 * first and folded second, so the first matching kind wins. loadFreeTab and loadTab both write
 * ringCategoryColList, so whichever finishes last sets its value.
 */
package com.obsadex.ringelves.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsadex.ringelves.repository.bean.RingCatetoryBean
import com.obsadex.ringelves.repository.bean.RingGetRingCategoryColBean
import com.obsadex.ringelves.repository.bean.VideoMultiItem
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.ArrayUtils
import unnamed.DeviceUtils
import unnamed.SingerRepository
import unnamed.checkResult
import unnamed.handleSuccess
import unnamed.notifyError

class HomeFragmentViewModel : BaseViewModel<SingerRepository>() {
    /**
     * Holds RecommendBean rows built from getRingRecommend, each carrying the image, listen count
     * and text of its source item plus the item itself.
     */
    val recommendList = MutableLiveData<List<RecommendBean>>()
    /**
     * Shared by loadFreeTab and loadTab; on tablets a single load may set it several times, once
     * per column.
     */
    val ringCategoryColList = MutableLiveData<List<RingGetRingCategoryColBean>>()
    val topVideoList = MutableLiveData<List<VideoMultiItem>>()
    val showRingsCategoryList = MutableLiveData<List<RingCatetoryBean>>()

    fun loadFreeTab() {
        viewModelScope.launch {
            repository.getRingCategoryTree().handleSuccess {
                // Starts empty and is reassigned only in the tablet branch; the other branches
                // publish their own lists.
                var categoryCols: List<RingGetRingCategoryColBean> = ArrayUtils.emptyList()
                if (DeviceUtils.isTablet()) {
                    // Publishes every category after the first one as a single-item list
                    it.data?.cols?.let { cols -> ArrayUtils.skip(ArrayUtils.copy(cols), 1) }?.forEach { col ->
                        categoryCols = ArrayUtils.singletonList(col)
                        // Each pass replaces the value, so active observers are notified once per
                        // column and only the last single-item list stays held.
                        ringCategoryColList.value = categoryCols
                    }
                } else if (DeviceUtils.isFolded()) {
                    // Keeps at most the first six columns in response order, so ten columns give
                    // the first six; null data publishes an empty list.
                    val arrays: ArrayList<RingGetRingCategoryColBean> = arrayListOf()
                    it.data?.cols?.forEach { col ->
                        if (arrays.size < 6) {
                            arrays.add(col)
                        }
                    }
                    ringCategoryColList.value = arrays
                } else {
                    // A null response body or null cols falls back to an empty list, so observers
                    // still receive a value.
                    categoryCols = it.data?.cols ?: ArrayUtils.emptyList()
                    ringCategoryColList.value = categoryCols
                }
            }.checkResult()
        }
    }

    fun loadRecommendData() {
        viewModelScope.launch {
            repository.getRingRecommend(hashMapOf()).handleSuccess {
                // data may be null; each branch uses safe calls, so a null body yields an empty
                // list in the tablet and default branches.
                it.data.let { data ->
                    val items = arrayListOf<RecommendBean>()
                    if (DeviceUtils.isTablet()) {
                        data?.let { list -> ArrayUtils.skip(ArrayUtils.copy(list), 1) }?.forEach { item ->
                            items.add(
                                RecommendBean(
                                    item.imgurl.orEmpty(),
                                    item.listencount.orEmpty(),
                                    item.aword.orEmpty(),
                                    item
                                )
                            )
                        }
                        recommendList.value = items
                    } else if (DeviceUtils.isFolded()) {
                        data?.forEach { item ->
                            items.add(
                                RecommendBean(
                                    item.imgurl.orEmpty(),
                                    item.listencount.orEmpty(),
                                    item.aword.orEmpty(),
                                    item
                                )
                            )
                            // The list is handed to recommendList at the moment the sixth item is
                            // added.
                            if (items.size == 6) {
                                recommendList.value = items
                            }
                        }
                    } else {
                        data?.forEach { item ->
                            items.add(
                                RecommendBean(
                                    item.imgurl.orEmpty(),
                                    item.listencount.orEmpty(),
                                    item.aword.orEmpty(),
                                    item
                                )
                            )
                        }
                        // Published even when data is null or empty, as an empty list.
                        recommendList.value = items
                    }
                }
            }.checkResult()
        }
    }

    /**
     * 获得铃声分类数据
     */
    fun loadShowRingsCategoryData() {
        viewModelScope.launch {
            repository.getRingCategories(hashMapOf())
                .handleSuccess {
                    // Here it is the response itself, not it.data, and the inner it shadows it to
                    // mean each category, of which only id, name and cate_ids are kept.
                    showRingsCategoryList.value = it.map {
                        RingCatetoryBean(
                            it.id,
                            it.name,
                            it.cate_ids
                        )
                    }
                }
                .checkResult()
                .notifyError()
        }
    }

    fun loadTab() {
        viewModelScope.launch {
            // Same device branching as loadFreeTab but on getRingCategoryList, with an extra TV
            // branch.
            repository.getRingCategoryList().handleSuccess {
                var categoryCols: List<RingGetRingCategoryColBean> = ArrayUtils.emptyList()
                if (DeviceUtils.isTablet()) {
                    // Publishes every category after the first one as a single-item list
                    it.data?.cols?.let { cols -> ArrayUtils.skip(ArrayUtils.copy(cols), 1) }?.forEach { col ->
                        categoryCols = ArrayUtils.singletonList(col)
                        ringCategoryColList.value = categoryCols
                    }
                } else if (DeviceUtils.isFolded()) {
                    val arrays: ArrayList<RingGetRingCategoryColBean> = arrayListOf()
                    it.data?.cols?.forEach { col ->
                        if (arrays.size < 6) {
                            arrays.add(col)
                        }
                    }
                    ringCategoryColList.value = arrays
                } else if (DeviceUtils.isTv()) {
                    val arrays: ArrayList<RingGetRingCategoryColBean> = arrayListOf()
                    // Drops any column whose name equals either literal and keeps the rest in
                    // order; the index from forEachIndexed is ignored.
                    it.data?.cols?.forEachIndexed { _, col ->
                        if (col.name != "最新" && col.name != "最热") {
                            arrays.add(col)
                        }
                    }
                    ringCategoryColList.value = arrays

                } else {
                    // A null body or null cols publishes an empty list.
                    categoryCols = it.data?.cols ?: ArrayUtils.emptyList()
                    ringCategoryColList.value = categoryCols
                }
            }.checkResult()
        }
    }

    /**
     * 获取TOP视频排行
     */
    fun loadTopVideoRankData() {
        viewModelScope.launch {
            repository.getVideoList(hashMapOf())
                .handleSuccess {
                    // orEmpty makes a null list publish as empty; every video is wrapped with the
                    // same constant 3.
                    topVideoList.value = it.data.orEmpty().map {
                        VideoMultiItem(it, 3)
                    }
                }.checkResult()
                .notifyError()
        }
    }

}
