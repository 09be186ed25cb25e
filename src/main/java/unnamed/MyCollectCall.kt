/*
 * Must run in a coroutine; passes the caller's map as is to myCollect and returns its response.
 */
package unnamed

import com.obsadex.ringelves.repository.bean.FavoriteRingResult
import com.jallenia.base.net.BaseResponse
import java.util.HashMap

internal suspend fun MyCollectCall(map: HashMap<String, Any>): BaseResponse<FavoriteRingResult> {
    return NetworkClient.getApiService().myCollect(map)
}
