/*
 * Loads local songs through the scanner in viewModelScope, logs them as JSON, and publishes the
 * list through listLiveData for observers.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsadex.ringelves.repository.bean.Song
import com.obsadex.ringelves.util.LocalAudioScanner
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LogUtil
import com.google.gson.Gson
import kotlinx.coroutines.launch

class LocalRingViewModel : BaseViewModel<BaseRepository>() {

    // 本地铃声列表
    val listLiveData = MutableLiveData<List<Song>>()

    fun loadLocalRings(context: Context) {
        viewModelScope.launch {
            val list = LocalAudioScanner.loadLocalSongs(context)
            LogUtil.d("dev","本地铃声:"+Gson().toJson(list))
            // Setting value directly needs the main thread, which viewModelScope's default
            // dispatcher provides.
            listLiveData.value = list
        }
    }
}
