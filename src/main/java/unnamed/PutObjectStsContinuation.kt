/*
 * Forwards params to the put-object STS request and returns the OssTokenBean response as is.
 */
package unnamed

import com.obsadex.ringelves.repository.bean.OssTokenBean
import com.jallenia.base.net.BaseResponse

suspend fun PutObjectStsContinuation(params: HashMap<String, Any>): BaseResponse<OssTokenBean> =
    NetworkClient.getApiService().doCommonGetPutObjectSts(params)
