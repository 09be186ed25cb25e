/*
 * Suspending wrapper that forwards the caller's map to searchRing and returns its SearchRingResult
 * response.
 */
package unnamed

import com.obsadex.ringelves.repository.bean.SearchRingResult
import com.jallenia.base.net.BaseResponse
import java.util.HashMap

internal suspend fun SearchRingCall(map: HashMap<String, Any>): BaseResponse<SearchRingResult> {
    return NetworkClient.getApiService().searchRing(map)
}
