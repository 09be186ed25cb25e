/*
 * Yields the same RingGetRingListBean type as RingListCall, but by calling doRingGetSingerRings
 * with the map.
 */
package unnamed

import com.obsadex.ringelves.repository.bean.RingGetRingListBean
import com.jallenia.base.net.BaseResponse
import java.util.HashMap

internal suspend fun SingerRingsCall(map: HashMap<String, Any>): BaseResponse<RingGetRingListBean> {
    return NetworkClient.getApiService().doRingGetSingerRings(map)
}
