/*
 * Suspending wrapper that forwards the caller's map to doRingGetRingList and returns its ring list
 * response.
 */
package unnamed

import com.obsadex.ringelves.repository.bean.RingGetRingListBean
import com.jallenia.base.net.BaseResponse
import java.util.HashMap

internal suspend fun RingListCall(map: HashMap<String, Any>): BaseResponse<RingGetRingListBean> {
    return NetworkClient.getApiService().doRingGetRingList(map)
}
