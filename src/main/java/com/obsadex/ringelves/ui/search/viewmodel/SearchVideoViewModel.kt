/*
 * Searches videos by keyword, page by page, through the repository, maps each hit to a VideoBean
 * and publishes page 1 on listLiveData and later pages on moreList. Paging and keyword handling
 * follow the same order as the ringtone search: set keywords, then call resetAndLoad or
 * reloadCurrentPage.
 */
package com.obsadex.ringelves.ui.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsadex.ringelves.repository.bean.VideoBean
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.SingerRepository
import unnamed.handleResult
import unnamed.onSuccess

class SearchVideoViewModel : BaseViewModel<SingerRepository>() {

    //查询到的视频数据
    private val videoList = MutableLiveData<List<VideoBean>>()

    val listLiveData: MutableLiveData<List<VideoBean>> get() = videoList
    val moreList = MutableLiveData<List<VideoBean>>()

    private var currentPage = 1
    private var keywords = ""

    /**
     * 加载数据
     *
     * @param page
     */
    fun loadList(page: Int) {
        viewModelScope.launch {
            val map = HashMap<String, Any>().apply {
                put("keywords", keywords )
                put("page", page)
            put("pageSize", 20)
            }
            // Outcomes other than success are left to handleResult; this view model publishes no
            // failure flags of its own.
            repository.searchVideos(map)
                .onSuccess {
                    val result = mutableListOf<VideoBean>()
                     it.data?.forEach {
                         // A null data list publishes an empty list and still advances
                         // currentPage.
                         result.add(
                             VideoBean(
                                 it.id.orEmpty(),
                                 it.nm.orEmpty(),
                                 it.pvurl.orEmpty(),
                                 it.url.orEmpty(),
                                 it.listencount.orEmpty(),
                                 it.collects_count.toString(),
                                 "0"))
                     }
                    // Incremented on each success regardless of page, so after page 1 loads,
                    // reloadCurrentPage asks for page 2.
                    currentPage++
                    if(page == 1){
                        listLiveData.value = result
                    } else {
                        moreList.value = result
                    }
                }
                .handleResult()
        }
    }

    fun updateKeywords(keywords: String) {
        this.keywords = keywords
    }

    /**
     * 按当前页码加载数据
     */
    fun reloadCurrentPage() {
        loadList(currentPage)
    }

    /**
     * 重置并重新加载第一页数据
     */
    fun resetAndLoad() {
        currentPage = 1
        loadList(1)
    }
}
