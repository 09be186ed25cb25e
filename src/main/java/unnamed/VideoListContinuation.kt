/*
 * Forwards params to the video list request, returning a VideoData response.
 */
package unnamed

import com.obsadex.ringelves.repository.bean.VideoData
import com.jallenia.base.net.BaseResponse

suspend fun VideoListContinuation(params: HashMap<String, Any>): BaseResponse<VideoData> = NetworkClient.getApiService().getVideoList(params)
