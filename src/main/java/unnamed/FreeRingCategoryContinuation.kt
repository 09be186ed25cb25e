/*
 * Requests free ring categories with a new empty map, so callers supply no parameters.
 */
package unnamed

import com.obsadex.ringelves.repository.bean.RingGetRingCategoryBean
import com.jallenia.base.net.BaseResponse

suspend fun FreeRingCategoryContinuation(): BaseResponse<RingGetRingCategoryBean> = NetworkClient.getApiService().doFreeRingGetRingCategory(
    params = HashMap()
)
