/*
 * Searches ringtones by keyword, page by page, through the repository and publishes the mapped
 * RingtoneBean lists: page 1 goes to listLiveData, later pages go to moreRingList, and each has
 * its own failure flag. Callers set the keyword with updateKeywords before loading, since loadList
 * reads it when it builds the request. currentPage is shared by resetAndLoad and reloadCurrentPage
 * and moves forward on every successful load. loadMore separately fills moreSheets from
 * SheetHelper.
 */
package com.obsadex.ringelves.ui.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsadex.ringelves.ui.home.viewmodel.MoreSheetBean
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.ToastUtil
import kotlinx.coroutines.launch
import unnamed.SheetHelper
import unnamed.SingerRepository
import unnamed.onError
import unnamed.onFailure
import unnamed.onSuccess

class SearchRingViewModel : BaseViewModel<SingerRepository>() {

    //查询到的铃声数据
    private val ringList = MutableLiveData<List<RingtoneBean>>()

    val listLiveData: MutableLiveData<List<RingtoneBean>> get() = ringList
    val moreRingList = MutableLiveData<List<RingtoneBean>>()
    val firstPageFailed = MutableLiveData<Boolean>()
    val loadMoreFailed = MutableLiveData<Boolean>()
    val moreSheets = MutableLiveData<List<MoreSheetBean>>()
    /**
     * Grows by one on each successful load, whatever page was asked for; after resetAndLoad
     * succeeds it is 2, so reloadCurrentPage then fetches page 2.
     */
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
                put("keywords", keywords)
                put("page", page)
                put("pageSize", 20)
            }
            repository.searchRings(map)
                .onSuccess { searchRingResult ->
                    val result = mutableListOf<RingtoneBean>()
                    // A null data list yields an empty result, which is still published and still
                    // advances currentPage.
                    searchRingResult.data?.forEach {
                        val ringtoneBean = RingtoneBean(
                            id = it.id.orEmpty(),
                            url = it.audiourl.orEmpty(),
                            iconUrl = it.imgurl.orEmpty(),
                            musicName = it.title.orEmpty(),
                            singer = it.singer.orEmpty(),
                            duration = it.duration.orEmpty(),
                            playCount = it.listencount.orEmpty(),
                            desc = it.aword.orEmpty(),
                            isCrbt = false,
                            data = it
                        )

                        result.add(ringtoneBean) // 添加每个RingtoneBean对象到列表中
                    }
                    currentPage ++
                    if(page == 1){
                        // Page 1 replaces the main list; any other page is published separately on
                        // moreRingList.
                        listLiveData.value = result
                    } else {
                        moreRingList.value = result
                    }
                }
                .onError {
                    // Both failure paths set the flag for the requested page the same way; only
                    // onFailure also shows msg as a toast. The flags are only ever set to true
                    // here.
                    if(page == 1){
                        firstPageFailed.value = true
                    } else {
                        loadMoreFailed.value = true
                    }
                }
                .onFailure { code, msg ->
                    ToastUtil.showShort(msg)
                    if(page == 1){
                        firstPageFailed.value = true
                    } else {
                        loadMoreFailed.value = true
                    }
                }
        }
    }

    /**
     * 加载“更多”弹窗数据
     */
    fun loadMore() {
        viewModelScope.launch {
            val list = SheetHelper.instance.getMoreSheets()
            moreSheets.value = list
        }
    }

    fun updateKeywords(keywords: String) {
        // Only stores the keyword; nothing loads until loadList, reloadCurrentPage or resetAndLoad
        // is called.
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
