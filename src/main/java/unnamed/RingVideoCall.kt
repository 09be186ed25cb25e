/*
 * Suspending wrapper that passes the map to doRingGetRingVideo and returns its VideoData response.
 */
package unnamed

import com.obsadex.ringelves.repository.bean.VideoData
import com.jallenia.base.net.BaseResponse
import java.util.HashMap

internal suspend fun RingVideoCall(map: HashMap<String, Any>): BaseResponse<VideoData> {
    return NetworkClient.getApiService().doRingGetRingVideo(map)
}
