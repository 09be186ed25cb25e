/*
 * Fetches the languages from SingerRepository in viewModelScope and publishes them as a read-only
 * LiveData list.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.obsadex.ringelves.repository.bean.LanguageMultiItem
import kotlinx.coroutines.launch

class LanguageViewModel : BaseViewModel<SingerRepository>() {

    /**
     * Written only on success; it stays unset until then, so observers see nothing before a load.
     */
    private val languageList = MutableLiveData<List<LanguageMultiItem>>()

    fun getLanguageList(): LiveData<List<LanguageMultiItem>> = languageList

    /** Loads every language; each becomes a type-1 (language) item. */
    fun loadLanguageList() {
        viewModelScope.launch {
            // Empty map: the request sends no parameters.
            repository.getLanguages(hashMapOf())
                .onSuccess { list -> languageList.value = list.map { LanguageMultiItem(it, 1) } }
                .handleDefault()
        }
    }
}
