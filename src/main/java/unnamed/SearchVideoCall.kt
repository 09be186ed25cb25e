/*
 * Suspending wrapper that forwards the caller's map to searchVideo and returns its
 * SearchVideoResult response.
 */
package unnamed

import com.obsadex.ringelves.repository.bean.SearchVideoResult
import com.jallenia.base.net.BaseResponse
import java.util.HashMap

internal suspend fun SearchVideoCall(map: HashMap<String, Any>): BaseResponse<SearchVideoResult> {
    return NetworkClient.getApiService().searchVideo(map)
}
