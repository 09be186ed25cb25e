/*
 * Suspending wrapper that forwards the caller's map to doRingGetRingInfo and returns its ring-info
 * response.
 */
package unnamed

import com.obsadex.ringelves.repository.bean.RingGetRingInfoBean
import com.jallenia.base.net.BaseResponse
import java.util.HashMap

internal suspend fun RingInfoCall(map: HashMap<String, Any>): BaseResponse<RingGetRingInfoBean> {
    return NetworkClient.getApiService().doRingGetRingInfo(map)
}
