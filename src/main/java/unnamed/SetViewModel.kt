/*
 * Logs out by registering a fresh tourist account. Its login info replaces the saved one through
 * AccountHolder, and logoutState reports success to the screen.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch

class SetViewModel : BaseViewModel<SingerRepository>() {

    val logoutState = MutableLiveData<Boolean>()

    fun getLogoutEvent(): LiveData<Boolean> = logoutState

    /**
     * logoutState becomes true only on success. Failures go to handleDefault and leave it
     * unchanged.
     */
    fun logout() {
        viewModelScope.launch {
            // The tourist registration result is the new login, so the logged-in account is
            // replaced rather than removed.
            repository.doRegisterTourist()
                .onSuccess { touristLoginInfo ->
                    AccountHolder.saveLoginInfo(touristLoginInfo)
                    // This is set directly, which relies on viewModelScope running on the main
                    // thread.
                    logoutState.value = true
                }
                .handleDefault()
        }
    }
}
