/*
 * Forwards params to the special list request, returning the same bean type as rings-by-id.
 */
package unnamed

import com.obsadex.ringelves.repository.bean.RingGetRingListBean
import com.jallenia.base.net.BaseResponse

suspend fun SpecialListContinuation(params: HashMap<String, Any>): BaseResponse<RingGetRingListBean> =
    NetworkClient.getApiService().getSpecialList(params)
