/*
 * Takes no parameters: it builds a fresh empty map, so doRingGetRingCategory never receives
 * caller-supplied values.
 */
package unnamed

import com.obsadex.ringelves.repository.bean.RingGetRingCategoryBean
import com.jallenia.base.net.BaseResponse
import java.util.HashMap

internal suspend fun RingCategoryCall(): BaseResponse<RingGetRingCategoryBean> {
    val map = HashMap<String, Any>()
    return NetworkClient.getApiService().doRingGetRingCategory(map)
}
