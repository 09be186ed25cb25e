/*
 * Suspending wrapper that hands the given map to myRingSheetItem and returns that call's
 * song-sheet ring list response.
 */
package unnamed

import com.obsadex.ringelves.repository.bean.SongSheetRingListBean
import com.jallenia.base.net.BaseResponse
import java.util.HashMap

internal suspend fun MyRingSheetItemCall(map: HashMap<String, Any>): BaseResponse<SongSheetRingListBean> {
    return NetworkClient.getApiService().myRingSheetItem(map)
}
