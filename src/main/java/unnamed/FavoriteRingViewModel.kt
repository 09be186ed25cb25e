/*
 * Loads the user's favorite ringtones a page at a time and publishes them as LiveData. The first
 * page goes to listLiveData and later pages go to moreListLiveData, so the screen can replace or
 * extend its list. A private page counter is shared by reload and restart. A separate call
 * publishes the "more" sheet entries from SheetHelper.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsadex.ringelves.ui.home.viewmodel.MoreSheetBean
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch

class FavoriteRingViewModel: BaseViewModel<SingerRepository>() {

    val listLiveData: MutableLiveData<List<RingtoneBean>> = MutableLiveData<List<RingtoneBean>>()
    val moreListLiveData: MutableLiveData<List<RingtoneBean>> = MutableLiveData<List<RingtoneBean>>()
    val moreSheetLiveData: MutableLiveData<List<MoreSheetBean>> = MutableLiveData<List<MoreSheetBean>>()

    /**
     * Next page for reload to request. It starts at 1, goes up after each successful load and is
     * reset by restart.
     */
    private var page = 1
    fun loadList(pageIndex: Int) {
        viewModelScope.launch {
            val param = HashMap<String, Any>()
            param["type"] = 1
            param["page"] = pageIndex
            param["pageSize"] = 20
            // The request asks for type 1 with 20 items per page. On failure, handleDefaultError
            // handles the error and nothing is posted.
            repository.getFavoriteRings(param)
                .handleSuccess {
                    val ringtoneList = mutableListOf<RingtoneBean>()
                    // If the response has a null list, an empty list is still posted. Each null
                    // field becomes an empty string, and the raw bean is kept in data.
                    it.list?.forEach { bean ->
                        ringtoneList.add(
                            RingtoneBean(
                                id = bean.media_id?:"",
                                url = bean.audio_url?:"",
                                iconUrl = bean.img_url?:"",
                                musicName = bean.title?:"",
                                singer = bean.singer?:"",
                                duration = bean.duration?:"",
                                playCount = bean.listen_count?:"",
                                desc = bean.desc?:"",
                                isCrbt = false,
                                data = bean
                                )
                        )
                    }
                    // The counter goes up after any successful load, whatever pageIndex was
                    // passed. For example, loadList(1) moves page to 2, so a later reload asks for
                    // page 2.
                    page ++
                    if (pageIndex == 1) {
                        listLiveData.value = ringtoneList
                    } else {
                       moreListLiveData.value = ringtoneList

                    }
                }
                .handleDefaultError()
        }
    }

    fun loadMoreSheets(){
        viewModelScope.launch {
            moreSheetLiveData.value = SheetHelper.getMoreSheets()
        }
    }

    /**
     * Requests the page held in the counter. After a first page has loaded, this is the next page.
     */
    fun reload(){
        loadList(page)
    }
    /**
     * Goes back to the first page. Once this succeeds, page becomes 2.
     */
    fun restart(){
        page = 1
        loadList(page)

    }


}
