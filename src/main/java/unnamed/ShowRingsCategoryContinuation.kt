/*
 * Forwards params to the show-rings category call, whose response wraps a list of categories.
 */
package unnamed

import com.obsadex.ringelves.repository.bean.RingCatetoryBean
import com.jallenia.base.net.BaseResponse

suspend fun ShowRingsCategoryContinuation(
    params: HashMap<String, Any>
): BaseResponse<List<RingCatetoryBean>> = NetworkClient.getApiService().getShowRingsCategory(params)
