/*
 * Passes the caller's params map straight to the API service and returns its sheet-list response.
 */
package unnamed

import com.obsadex.ringelves.repository.bean.ColorRingListBean
import com.jallenia.base.net.BaseResponse

suspend fun ColorRingSheetListContinuation(params: HashMap<String, Any>): BaseResponse<ColorRingListBean> =
    NetworkClient.getApiService().doColorRingGetColorRingSheetList(params)
