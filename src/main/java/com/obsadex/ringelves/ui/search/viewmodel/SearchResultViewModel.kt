/*
 * Picks which tabs the search result screen shows and publishes their titles through tabs when
 * loadTabs runs in the view model's scope: a restricted model, brand, system or ROM, or a
 * supported channel, leaves only the ringtone tab.
 */
package com.obsadex.ringelves.ui.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsadex.ringelves.util.ChannelUtils
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.DeviceUtils

class SearchResultViewModel : BaseViewModel<BaseRepository>() {

    companion object
    //tab数据
    val tabs = MutableLiveData<List<String>>()

    fun loadTabs() {
        viewModelScope.launch {
            val list = if (
                DeviceUtils.isRestrictedModel() || DeviceUtils.isRestrictedBrand() ||

                DeviceUtils.isRestrictedSystem() || DeviceUtils.isRestrictedRom() ||

                ChannelUtils.isSupported()
            ) {
                // 仅展示铃声
                listOf("铃声")
            } else {
                // 展示铃声和来电视频·壁纸
                listOf("铃声", "来电视频·壁纸")
            }

            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here.
            tabs.value = list
        }
    }



}
