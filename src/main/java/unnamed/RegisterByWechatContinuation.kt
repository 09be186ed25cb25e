/*
 * Forwards params to WeChat registration; its response type matches mobile registration's
 * LoginInfoModel.
 */
package unnamed

import com.obsadex.ringelves.repository.bean.LoginInfoModel
import com.jallenia.base.net.BaseResponse

suspend fun RegisterByWechatContinuation(params: HashMap<String, Any>): BaseResponse<LoginInfoModel> =
    NetworkClient.getApiService().doRegisterByWechat(params)
