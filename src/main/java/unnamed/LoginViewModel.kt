/*
 * Exchanges a WeChat authorisation code for login info through SingerRepository, stores it in
 * AccountHolder, then signals the screen.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel<SingerRepository>() {

    /** set once a login succeeded; the screen then closes */
    val onFinishEvent = MutableLiveData<Boolean>()

    /** Signs in with the code of a WeChat authorisation. */
    fun getWechatToken(code: String) {
        viewModelScope.launch {
            repository.loginByWechat(hashMapOf("code" to code))
                .onSuccess {
                    // Saved before the event fires, so the screen's observer already sees the
                    // account as logged in.
                    AccountHolder.saveLoginInfo(it)
                    onFinishEvent.value = true
                }
                .handleDefault()
        }
    }
}
