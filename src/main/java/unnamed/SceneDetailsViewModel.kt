/*
 * Pages through one scene's rings. onRefresh resets to the first page and loadMore asks for the
 * next; both go through load, which maps the server rows to RingtoneBean and posts page 1 and
 * later pages to separate LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import kotlinx.coroutines.launch

class SceneDetailsViewModel : BaseViewModel<SingerRepository>() {

    /** the first page, after a refresh */
    val musicList = MutableLiveData<List<RingtoneBean>>()

    /** each further page */
    val moreMusicList = MutableLiveData<List<RingtoneBean>>()

    private var page = 1
    private val pageSize = 20

    fun onRefresh(sceneId: Int) {
        page = 1
        load(sceneId)
    }

    fun loadMore(sceneId: Int) {
        load(sceneId)
    }

    private fun load(sceneId: Int) {
        // The page is captured before the launch, so the reply is matched to the page it asked
        // for. page advances only on success, so a failed request is retried with the same page.
        val pageIndex = page
        viewModelScope.launch {
            repository.getSceneListData(hashMapOf("id" to sceneId, "page" to pageIndex, "pageSize" to pageSize))
                .onSuccess {
                    // Null fields become empty strings and a null list gives an empty page; the
                    // raw row is kept as the last argument.
                    val list = it.data.orEmpty().map { ring ->
                        RingtoneBean(
                            ring.id ?: "",
                            ring.audiourl ?: "",
                            ring.imgurl ?: "",
                            ring.title ?: "",
                            ring.singer ?: "",
                            ring.duration ?: "",
                            ring.listencount ?: "",
                            ring.aword ?: "",
                            false,
                            ring
                        )
                    }
                    page = pageIndex + 1
                    // For example, a refresh loads page 1 into musicList and sets page to 2; the
                    // next loadMore requests page 2 and posts it to moreMusicList.
                    if (pageIndex == 1) musicList.value = list else moreMusicList.value = list
                }
                .handleDefault()
        }
    }
}
