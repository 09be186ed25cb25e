/*
 * Forwards the map to doRingCollectRing; the response's payload type is left unspecified.
 */
package unnamed

import com.jallenia.base.net.BaseResponse
import java.util.HashMap

internal suspend fun RingCollectRingCall(map: HashMap<String, Any>): BaseResponse<*> {
    return NetworkClient.getApiService().doRingCollectRing(map)
}
