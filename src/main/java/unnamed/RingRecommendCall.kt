/*
 * Suspending wrapper that forwards the caller's map to doRingGetRingRecommend and returns its
 * recommendation response.
 */
package unnamed

import com.obsadex.ringelves.repository.bean.RingRecommendBean
import com.jallenia.base.net.BaseResponse
import java.util.HashMap

internal suspend fun RingRecommendCall(map: HashMap<String, Any>): BaseResponse<RingRecommendBean> {
    return NetworkClient.getApiService().doRingGetRingRecommend(map)
}
