/*
 * Forwards params to the video category request and returns that response directly.
 */
package unnamed

import com.obsadex.ringelves.repository.bean.CallVideoCategoryList
import com.jallenia.base.net.BaseResponse

suspend fun VideoCategoryContinuation(params: HashMap<String, Any>): BaseResponse<CallVideoCategoryList> =
    NetworkClient.getApiService().getVideoCategory(params)
