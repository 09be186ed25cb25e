/*
 * Forwards params to the video info request, yielding a VideoDetailBean response.
 */
package unnamed

import com.obsadex.ringelves.repository.bean.VideoDetailBean
import com.jallenia.base.net.BaseResponse

suspend fun VideoInfoContinuation(params: HashMap<String, Any>): BaseResponse<VideoDetailBean> =
    NetworkClient.getApiService().getVideoInfo(params)
