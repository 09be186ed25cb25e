/*
 * Requests member info from the repository in viewModelScope with an empty parameter map, passes
 * the value through AccountHolder.saveMemberInfo in mapResult, and then hands the outcome to
 * handleResult; the coroutine is cancelled when the ViewModel is cleared.
 */
package com.obsadex.ringelves.ui.main

import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.AccountHolder
import unnamed.SingerRepository
import unnamed.handleResult
import unnamed.mapResult

class MainViewModel : BaseViewModel<SingerRepository>() {


    fun getVipInfo() {
        viewModelScope.launch {
            repository.getMemberInfo(HashMap()).mapResult {
                AccountHolder.saveMemberInfo(it)
            }.handleResult()
        }
    }
}
