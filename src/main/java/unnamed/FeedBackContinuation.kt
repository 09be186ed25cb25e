/*
 * Forwards params to the feedback call; the response payload is typed Any.
 */
package unnamed

import com.jallenia.base.net.BaseResponse

suspend fun FeedBackContinuation(params: HashMap<String, Any>): BaseResponse<Any> =
    NetworkClient.getApiService().doFeedBack(params)
