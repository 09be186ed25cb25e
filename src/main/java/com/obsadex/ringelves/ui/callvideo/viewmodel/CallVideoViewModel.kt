/*
 * Loads a singer's video list one page at a time and turns each page into display items, with ad
 * items placed between the videos. Page 1 results go to refreshList and later pages go to
 * moreList. reload resets both counters and fetches page 1. loadNextPage fetches whichever page
 * the counter holds, and that counter moves forward only after a successful response. Call
 * setSingerId before loading, because its value is sent as "id" with every request.
 */
package com.obsadex.ringelves.ui.callvideo.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsadex.ringelves.repository.bean.VideoMultiItem
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.ProjectConfig
import kotlinx.coroutines.launch
import unnamed.DeviceUtils
import unnamed.SingerRepository
import unnamed.mapData
import unnamed.mapFailure

class CallVideoViewModel : BaseViewModel<SingerRepository>() {

    private val _refreshList = MutableLiveData<List<VideoMultiItem>>()
    val refreshList: MutableLiveData<List<VideoMultiItem>> get() = _refreshList

    private val _loadMoreList = MutableLiveData<List<VideoMultiItem>>()
    val moreList: MutableLiveData<List<VideoMultiItem>> get() = _loadMoreList

    private var _singerId = ""
    val singerId: String get() = _singerId

    private var page = 1

    /**
     * Counts the video items received since the last reload, across every page, so the ad spacing
     * carries over page boundaries instead of restarting at each page.
     */
    private var itemCount = 1
    private var adInterval = 6

    /**
     * The interval is fixed when the view model is built: 8 when DeviceUtils.isWideAdInterval() is
     * true, otherwise 6.
     */
    init {
        if (DeviceUtils.isWideAdInterval()) {
            adInterval = 8
        }
    }

    fun setSingerId(id: String) {
        _singerId = id
    }

    // 加载下一页（加载更多）
    fun loadNextPage() {
        // The first call after construction also loads page 1, so its result goes to refreshList.
        loadPage(page)
    }

    // 重新加载（刷新）
    fun reload() {
        page = 1
        itemCount = 1
        loadPage(page)
    }

    private fun loadPage(
        page: Int
    ) {
        // The page parameter shadows the field, so every page == 1 check below tests the page that
        // was requested, not the current counter.
        viewModelScope.launch {
            repository.getVideoData(
                hashMapOf<String, Any>().apply {
                    put("page", page.toString())
                    put("pageSize", "20")
                    put("id", singerId)
                }
            )
                .mapData {
                    val newList = mutableListOf<VideoMultiItem>()
                    if (it.data == null) {
                        // 空处理
                        if (page == 1) refreshList.value = arrayListOf()
                        else moreList.value = arrayListOf()
                    } else {
                        it.data!!.forEachIndexed { index, videoBean ->
                            newList.add(
                                VideoMultiItem(
                                    itemType = 1,
                                    videoBean = videoBean
                                )
                            )
                            // With an interval of 6, itemCount reaches 6 on the sixth video, so an
                            // ad item (type 2) follows it, reusing that videoBean. With 8, the ad
                            // follows the eighth video, then the sixteenth, and so on.
                            if (itemCount % adInterval == 0) {
                                if (!ProjectConfig.config.isADFree() && !ProjectConfig.removeAdFeed) {
                                    newList.add(
                                        VideoMultiItem(
                                            itemType = 2,
                                            videoBean = videoBean
                                        )
                                    )
                                }
                            }

                            itemCount++
                        }
                        if (page == 1) refreshList.value = newList
                        else moreList.value = newList
                    }
                    // This increments the field, not the shadowing parameter. It runs on every
                    // successful response, even when data is null. A failure leaves the counter as
                    // it is, so the next loadNextPage asks for the same page again.
                    this@CallVideoViewModel.page++
                }
                .mapFailure {
                    // On failure the target list still gets an empty list, so its observers always
                    // receive a value.
                    if (page == 1) refreshList.value = arrayListOf()
                    else moreList.value = arrayListOf()
                }
        }
    }
}
