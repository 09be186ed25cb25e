/*
 * Must be called from a coroutine; hands params directly to the singers request.
 */
package unnamed

import com.obsadex.ringelves.repository.bean.SingersBean
import com.jallenia.base.net.BaseResponse

suspend fun SingersContinuation(params: HashMap<String, Any>): BaseResponse<SingersBean> =
    NetworkClient.getApiService().getSingers(params)
