/*
 * Forwards params to the rings-by-id list call, sharing RingGetRingListBean with the special list.
 */
package unnamed

import com.obsadex.ringelves.repository.bean.RingGetRingListBean
import com.jallenia.base.net.BaseResponse

suspend fun ShowRingsListByIdContinuation(params: HashMap<String, Any>): BaseResponse<RingGetRingListBean> =
    NetworkClient.getApiService().getShowRingsListById(params)
