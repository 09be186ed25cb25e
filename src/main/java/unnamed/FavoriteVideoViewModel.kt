/*
 * refreshVideos resets page to 1, while loadMoreVideos keeps it, and both request the current
 * page. A success moves page on by one and hands page 1 to videoList and later pages to
 * moreVideoList.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.obsadex.ringelves.repository.bean.VideoBean
import kotlinx.coroutines.launch

/**
 * The user's favourite videos (collect type 2), 20 a page.
 */
class FavoriteVideoViewModel : BaseViewModel<SingerRepository>() {

    private val videoList = MutableLiveData<List<VideoBean>>()
    private val moreVideoList = MutableLiveData<List<VideoBean>>()
    private var page = 1

    /** the first page, after a refresh */
    fun videoListLiveData(): LiveData<List<VideoBean>> = videoList

    /** each further page */
    fun moreVideoListLiveData(): LiveData<List<VideoBean>> = moreVideoList

    fun refreshVideos() {
        page = 1
        load()
    }

    fun loadMoreVideos() {
        load()
    }

    private fun load() {
        // Captured before launch, so the reply is routed by the page it asked for; a failed load
        // leaves page unchanged, so the next call asks for the same page again.
        val pageIndex = page
        viewModelScope.launch {
            repository.getFavoriteVideos(hashMapOf("type" to 2, "page" to pageIndex, "pageSize" to 20))
                .onSuccess {
                    page = pageIndex + 1
                    // A null list is delivered as an empty one.
                    val list = it.list.orEmpty()
                    if (pageIndex == 1) videoList.value = list else moreVideoList.value = list
                }
                .handleDefault()
        }
    }
}
