/*
 * Loads themes for a list that mixes two item types. Each fetched theme becomes a type-1 item.
 * After every sixth theme counted since the last reset, a type-2 item is added unless ad-free or
 * feed-ad removal is on. loadThemes resets the counters before fetching, and the built list is
 * published through themeList. Failures go to handleDefault and leave the list as it was.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsadex.ringelves.repository.bean.ThemeMultiItem
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.ProjectConfig
import kotlinx.coroutines.launch

class ThemeViewModel : BaseViewModel<SingerRepository>() {
    val themeList = MutableLiveData<MutableList<ThemeMultiItem>>()

    fun getThemeData(): LiveData<MutableList<ThemeMultiItem>> = themeList

    /**
     * page and currentPage both restart at 1 on loadThemes.
     */
    private var page = 1
    private var pageSize = 6
    private var sortType: String = ""
    private var currentPage = 1

    fun loadThemes() {
        page = 1
        currentPage = 1
        // Clears the old list in place before the new fetch replaces it.
        themeList.value?.clear()
        fetchThemes(1)
    }

    private fun fetchThemes(requestedPage: Int) {
        viewModelScope.launch {
            val params = HashMap<String, Any>()

            val result = repository.getThemes(params)
            result.onSuccess {
                val listMulti = mutableListOf<ThemeMultiItem>()
                // The type-2 entry carries the same theme object as the type-1 entry before it, so
                // both refer to one bean.
                it.forEachIndexed { index, perThemes ->
                    listMulti.add(ThemeMultiItem(perThemes, 1))
                    // currentPage counts items across fetches; with pageSize 6, items 6, 12, 18
                    // each get a type-2 entry after them.
                    if (currentPage % pageSize == 0) {
                        // Skipped when the app is ad-free or feed ads are removed.
                        if (!(ProjectConfig.config.isADFree || ProjectConfig.removeAdFeed)) {
                            listMulti.add(ThemeMultiItem(perThemes, 2))
                        }
                    }
                    currentPage++
                }
                // Replaces the LiveData value with this fetch's items only.
                themeList.value = listMulti
                page ++
            }.handleDefault()
        }
    }

}
