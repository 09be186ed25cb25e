/*
 * Saves a search term to history: saveSearchHistory wraps the text in a SearchHistoryEntity and
 * inserts it through SearchHistoryDao inside viewModelScope, logging the term first.
 */
package com.obsadex.ringelves.ui.search.viewmodel

import androidx.lifecycle.viewModelScope
import com.obsadex.ringelves.db.table.SearchHistoryEntity
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LogUtil
import kotlinx.coroutines.launch
import unnamed.SearchHistoryDao

class SearchActivityViewModel :  BaseViewModel<BaseRepository>(){

    fun saveSearchHistory(name:String){
        viewModelScope.launch {
            // Only name is passed, so any other entity fields take their defaults.
            val entity = SearchHistoryEntity(
                name = name
            )
            LogUtil.d("qmt","保存搜索历史：$name")
            SearchHistoryDao.insert(entity)
        }
    }

}
