/*
 * Suspends while the API service's themes request runs with the given params.
 */
package unnamed

import com.obsadex.ringelves.repository.bean.ThemesBean
import com.jallenia.base.net.BaseResponse

suspend fun ThemesContinuation(params: HashMap<String, Any>): BaseResponse<ThemesBean> =
    NetworkClient.getApiService().getThemes(params)
