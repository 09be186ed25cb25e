/*
 * Forwards params to the video rank request, whose response holds a plain VideoBean list.
 */
package unnamed

import com.obsadex.ringelves.repository.bean.VideoBean
import com.jallenia.base.net.BaseResponse

suspend fun VideoRankContinuation(params: HashMap<String, Any>): BaseResponse<List<VideoBean>> = NetworkClient.getApiService().doGetVideoRank(params)
