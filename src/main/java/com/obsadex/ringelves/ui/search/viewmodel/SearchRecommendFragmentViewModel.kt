/*
 * Loads the three lists that the search recommendation screen shows and holds each in its own
 * MutableLiveData. The lists are ringtones from the repository's sort list, hot-word tags and
 * saved search history. Callers observe a list through its getter, then call the matching loader,
 * which runs in viewModelScope and assigns a new list. The two network loaders build their lists
 * inside onSuccessOnMain and pass failures to handleFailure. History comes from SearchHistoryDao
 * with no network call.
 */
package com.obsadex.ringelves.ui.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.SearchHistoryDao
import unnamed.SingerRepository
import unnamed.handleFailure
import unnamed.onSuccessOnMain

class SearchRecommendFragmentViewModel :  BaseViewModel<SingerRepository>(){

    private val historyListLiveData = MutableLiveData<List<String>>()
    private val tagsLiveData = MutableLiveData<List<String>>()
    private val discoveredLiveData = MutableLiveData<List<RingtoneBean>>()

    fun getDiscoveredLiveData(): MutableLiveData<List<RingtoneBean>> {
        return discoveredLiveData
    }

    fun getSearchDiscovered() {
        viewModelScope.launch {
            // An empty parameter map is sent, so the request carries no filters.
            val paramMap = HashMap<String, Any>()
            repository.getRingListBySort(paramMap).onSuccessOnMain {
                val ringtoneList = mutableListOf<RingtoneBean>()
                val data = it.data
                // Null data leaves the list empty and observers still get []. Each null field
                // becomes "", for example a null title gives musicName "". The raw item goes in as
                // the last argument, and isCrbt is always false.
                data?.forEach {
                    val ringtoneBean = RingtoneBean(
                        id = it.id ?: "",
                        url = it.audiourl ?: "",
                        iconUrl = it.imgurl ?: "",
                        musicName = it.title ?: "",
                        singer = it.singer ?: "",
                        duration = it.duration ?: "",
                        playCount = it.listencount ?: "",
                        desc = it.aword ?: "",
                        isCrbt = false,
                        it,
                    )
                    ringtoneList.add(ringtoneBean)
                }
                getDiscoveredLiveData().value = ringtoneList
            }.handleFailure()
        }
    }

    fun getSearchHistory() {
        viewModelScope.launch {
            val stringList = mutableListOf<String>()
            val searchList = SearchHistoryDao.queryAll()
            // viewModelScope runs on the main dispatcher, so value can be set directly. A null
            // result gives an empty list, and a result [a, b, c] gives [c, b, a].
            searchList?.reversed()?.forEachIndexed { _, entity ->
                stringList.add(entity.name)
            }
            getHistoryListLiveData().value = stringList
        }
    }



    fun getTagsLiveData(): MutableLiveData<List<String>> {
        return tagsLiveData
    }

    fun getTags() {
        viewModelScope.launch {
            val stringList = mutableListOf<String>()
            val map = HashMap<String, Any>()
            repository.getHotWords(map).onSuccessOnMain {
                // Each tag gets a "#" prefix, so "rain" becomes "#rain"; null data gives an empty
                // list.
                it.data?.forEachIndexed { _, tag ->
                    stringList.add("#"+tag)
                }
                getTagsLiveData().value = stringList
            }.handleFailure()


        }
    }

    fun getHistoryListLiveData(): MutableLiveData<List<String>> {
        return historyListLiveData
    }

}
