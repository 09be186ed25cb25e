/*
 * Forwards params to mobile registration and returns the API service's LoginInfoModel response.
 */
package unnamed

import com.obsadex.ringelves.repository.bean.LoginInfoModel
import com.jallenia.base.net.BaseResponse

suspend fun  RegisterByMobileContinuation(params: HashMap<String, Any>): BaseResponse<LoginInfoModel> = NetworkClient.getApiService().doRegisterByMobile(params)
