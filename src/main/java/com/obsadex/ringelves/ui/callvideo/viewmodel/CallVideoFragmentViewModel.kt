/*
 * Loads call-video category columns on each getTab call and publishes them through cols for
 * observers.
 */
package com.obsadex.ringelves.ui.callvideo.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsadex.ringelves.repository.bean.ColsBean
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.SingerRepository
import unnamed.handleResult
import unnamed.onSuccess
import java.util.HashMap

class CallVideoFragmentViewModel : BaseViewModel<SingerRepository>() {
    val cols = MutableLiveData<List<ColsBean>>()

    fun getTab() {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            repository.getCallVideoCategories(params).onSuccess {
                val list = it.data?.cols
                // A null list leaves cols at its previous value, while an empty list is still
                // published.
                if (list != null) {
                    // Setting value directly works because viewModelScope runs on the main thread.
                    cols.value = list
                }

            }.handleResult()
        }
    }

}
