/*
 * Suspending wrapper that forwards the map to loginRegisterTourist and returns the LoginInfoModel
 * response it yields.
 */
package unnamed

import com.obsadex.ringelves.repository.bean.LoginInfoModel
import com.jallenia.base.net.BaseResponse
import java.util.HashMap

internal suspend fun RegisterTouristCall(map: HashMap<String, Any>): BaseResponse<LoginInfoModel> {
    return NetworkClient.getApiService().loginRegisterTourist(map)
}
