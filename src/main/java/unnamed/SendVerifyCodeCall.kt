/*
 * Forwards the map to sendVerifyCode; the response carries no declared payload type.
 */
package unnamed

import com.jallenia.base.net.BaseResponse
import java.util.HashMap

internal suspend fun SendVerifyCodeCall(map: HashMap<String, Any>): BaseResponse<*> {
    return NetworkClient.getApiService().sendVerifyCode(map)
}
