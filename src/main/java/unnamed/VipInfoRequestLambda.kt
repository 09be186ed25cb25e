/*
 * A suspending call that passes the request map to fetchVipInfo and returns its
 * BaseResponse<MemberInfo> unchanged.
 */
package unnamed

import com.obsadex.ringelves.repository.bean.MemberInfo
import com.jallenia.base.net.BaseResponse

suspend fun vipInfoRequest(request: HashMap<String, Any?>): BaseResponse<MemberInfo> =
        NetworkClient.getApiService().fetchVipInfo(request)
