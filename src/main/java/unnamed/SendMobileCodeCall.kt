/*
 * Suspending wrapper that forwards the caller's map to sendMobileCode and returns its
 * CenterInfoBean response.
 */
package unnamed

import com.obsadex.ringelves.repository.bean.CenterInfoBean
import com.jallenia.base.net.BaseResponse
import java.util.HashMap

internal suspend fun SendMobileCodeCall(map: HashMap<String, Any>): BaseResponse<CenterInfoBean> {
    return NetworkClient.getApiService().sendMobileCode(map)
}
