/*
 * Loads the scene list and exposes it read-only. A success replaces the list; a failure leaves the
 * old value and goes on to handleDefault.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.obsadex.ringelves.repository.bean.SceneBean
import kotlinx.coroutines.launch

class SceneViewModel : BaseViewModel<SingerRepository>() {

    private val scenes = MutableLiveData<List<SceneBean>>()

    fun getScenes(): LiveData<List<SceneBean>> = scenes

    fun loadScenes() {
        viewModelScope.launch {
            repository.getSceneList(hashMapOf())
                .onSuccess { scenes.value = it }
                .handleDefault()
        }
    }
}
