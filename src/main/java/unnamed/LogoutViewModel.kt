package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch

class LogoutViewModel : BaseViewModel<SingerRepository>() {

    val logoutState = MutableLiveData<Boolean>()

    /**
     * logoutState becomes true only on success. Failures go to handleDefault and leave it
     * unchanged.
     */
    fun logout() {
        viewModelScope.launch {
            repository.doRegisterTourist()
                .onSuccess { logoutInfo ->
                    AccountHolder.saveLoginInfo(logoutInfo)
                    // This is set directly, which relies on viewModelScope running on the main
                    // thread.
                    logoutState.value = true
                }
                .handleDefault()
        }
    }
}
