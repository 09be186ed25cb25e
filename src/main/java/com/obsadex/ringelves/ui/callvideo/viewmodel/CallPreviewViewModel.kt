/*
 * Sends collect and video-detail requests from viewModelScope and hands results to caller-supplied
 * callbacks instead of LiveData. Each request's result goes first through onSuccess, which alone
 * invokes the callback, and is then passed to handleResult.
 */
package com.obsadex.ringelves.ui.callvideo.viewmodel

import androidx.lifecycle.viewModelScope
import com.obsadex.ringelves.repository.bean.VideoDetailBean
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import kotlinx.coroutines.launch
import unnamed.SingerRepository
import unnamed.handleResult
import unnamed.onSuccess
import java.util.HashMap

class CallPreviewViewModel : BaseViewModel<SingerRepository>() {

    /**
     * 收藏来电视频
     */
    fun doRingCollectRing(id:String, isCollect: Boolean, success: (Boolean) -> Unit) {
        viewModelScope.launch {
           val params = HashMap<String, Any>()
            params["id"] = id
            params["type"] = 2
            // The flag is encoded as 1 for collect and 2 for uncollect, so false never becomes 0.
            params["isCollect"] = if (isCollect) 1 else 2
            LogUtil.d("xyz","收藏id:${id}")
            repository.setCollect(params).onSuccess {
                if (isCollect) {
                    ToastUtil.showShort("收藏成功")
                } else {
                    ToastUtil.showShort("取消收藏成功")
                }
                // Reports back the state that was requested, not a value read from the response.
                success.invoke(isCollect)
            }.handleResult()
        }
    }
    fun getVideoInfo(id:String, success: (VideoDetailBean) -> Unit){
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            params["id"] = id
            repository.getVideoDetail(params).onSuccess {
                success.invoke(it)
            }.handleResult()
        }
    }
}
