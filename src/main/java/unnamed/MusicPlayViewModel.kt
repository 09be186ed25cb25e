/*
 * Backs the music playback screen for the ringtone named by ringId. It fetches ring info, toggles
 * the favorite state and loads related videos through SingerRepository. Results are published as
 * LiveData. ringId must be set before any request, because every call reads it when it runs. The
 * collect state is filled by getRingInfo and flipped by collectRing.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsadex.ringelves.repository.bean.RingGetRingInfoBean
import com.obsadex.ringelves.repository.bean.VideoBean
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import com.google.gson.Gson
import kotlinx.coroutines.launch
import snow.player.audio.MusicItem

class MusicPlayViewModel: BaseViewModel<SingerRepository>() {

    private val ringInfoLiveData = MutableLiveData<RingGetRingInfoBean>()
    val ringInfoData: LiveData<RingGetRingInfoBean> = ringInfoLiveData
    private val collectLiveData = MutableLiveData<Boolean>()
    val collectStatus: LiveData<Boolean> = collectLiveData
    private val collectTrigger = MutableLiveData<Boolean>()

    private val videoListLiveData = MutableLiveData<List<VideoBean>>()
    val videoList: MutableLiveData<List<VideoBean>> get() = videoListLiveData

    /**
     * This is the id sent by every request here. If it is not set, requests send an empty string.
     */
    var ringId: String = ""

    var currentMusic :MusicItem? =null
        private set

    /**
     * The video fetch uses ringId, not the new music item, so set ringId first.
     */
    fun updateCurrentMusic(musicItem: MusicItem) {
        currentMusic = musicItem
        getRingVideo()
    }

    fun collectRing() {
        viewModelScope.launch {
            // If no state is known yet, it counts as not collected, so the first toggle tries to
            // collect.
            val isCollect = collectLiveData.value ?: false
            val newCollectStatus = !isCollect
            val param = HashMap<String, Any>()
            param["id"] = ringId
            param["type"] = 1
            // Sends 1 to collect and 2 to cancel.
            param["isCollect"] = if (newCollectStatus) 1 else 2

            LogUtil.d("dev", "收藏id:${ringId}")
            repository.setCollect(param)
                .handleSuccess {
                    if (newCollectStatus){
                        ToastUtil.showShort("收藏成功")
                    }else{
                        ToastUtil.showShort("取消收藏成功")
                    }
                    // The state changes only after the server confirms. On error it stays the
                    // same.
                    collectLiveData.value = newCollectStatus
                }
                .handleDefaultError()
        }
    }

    fun getRingInfo(){
        viewModelScope.launch {
            val param = HashMap<String, Any>()
            param["id"] = ringId
            LogUtil.d("dev", "获取音频信息id:${ringId}")
            repository.getRingInfo(param)
                .handleSuccess {
                    LogUtil.d("dev","获取音频信息:${Gson().toJson(it)}")
                    ringInfoLiveData.value = it
                    // isCollect arrives as a string. "1" means collected. Anything else, including
                    // null or text that is not a number, is treated as not collected.
                    val intStatus = it.data?.isCollect?.toIntOrNull() ?: 0
                    collectLiveData.value = intStatus == 1
                }
                .handleDefaultError()
        }
    }

    fun getRingVideo() {
        viewModelScope.launch {
            val param = HashMap<String, Any>()
            param["id"] = ringId
            // Asks for the first 10 recommendations, starting from page index 0.
            param["page"] = 0
            param["pageSize"] = 10
            LogUtil.d("dev", "获取音频相关视频id:${ringId}")
            repository.getVideoRecommend(param)
                .handleSuccess {
                    // If data is null, the previous list stays in place.
                    it.data?.let { apiData -> videoListLiveData.value = apiData.toMutableList() }
                    LogUtil.d("dev", "获取音频相关视频成功")

                }
                .onException {
                    // On an exception or a failure the list is cleared, so the screen does not
                    // show videos from another ring.
                    videoListLiveData.value = mutableListOf()
                    LogUtil.d("dev", "获取音频相关视频失败1")

                }.handleFailure { code, message ->
                    videoListLiveData.value = mutableListOf()
                    LogUtil.d("dev", "获取音频相关视频失败2：，$code,$message")

                }
        }
    }


    fun refreshCollectState() {
        collectTrigger.value = true
    }
}
