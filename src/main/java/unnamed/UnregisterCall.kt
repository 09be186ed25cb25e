/*
 * Forwards the map to unregister, returning a response of unspecified payload type.
 */
package unnamed

import com.jallenia.base.net.BaseResponse
import java.util.HashMap

internal suspend fun UnregisterCall(map: HashMap<String, Any>): BaseResponse<*> {
    return NetworkClient.getApiService().unregister(map)
}
