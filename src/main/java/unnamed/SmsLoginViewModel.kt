/*
 * Phone login in two steps. sendSmsCode asks the repository to send a code, and login trades phone
 * plus code for login info, which it saves. Each step reports success through its own LiveData.
 * Failures go to handleDefault and leave both values unchanged.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch

class SmsLoginViewModel : BaseViewModel<SingerRepository>() {

    private val sendSmsLiveData = MutableLiveData<Boolean>()
    private val loginLiveData = MutableLiveData<Boolean>()

    /** set when the code was sent */
    fun sendSmsResult(): LiveData<Boolean> = sendSmsLiveData

    /** set when the login succeeded and was saved */
    fun loginResult(): LiveData<Boolean> = loginLiveData

    fun sendSmsCode(phone: String) {
        viewModelScope.launch {
            // The request map's keys "mobile" and "verifyCode" are the names the repository calls
            // send as they stand.
            repository.sendVerifyCode(hashMapOf("mobile" to phone))
                .onSuccess { sendSmsLiveData.value = true }
                .handleDefault()
        }
    }

    fun login(phone: String, code: String) {
        viewModelScope.launch {
            repository.loginByPhone(hashMapOf("mobile" to phone, "verifyCode" to code))
                .onSuccess {
                    AccountHolder.saveLoginInfo(it)
                    // Login info is saved before the flag is set, so an observer reacting to true
                    // already finds the new account.
                    loginLiveData.value = true
                }
                .handleDefault()
        }
    }
}
