/*
 * Drives phone verification. doSendCode and doCheck each launch a coroutine in the view model
 * scope and send a request map through the repository. On success, each sets its private flag,
 * which the UI reads through the read-only LiveData. Failures go to handleDefault, and neither
 * flag is ever set to false here.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch

class CheckMobileViewModel: BaseViewModel<SingerRepository>() {
    private val sendCodeDone = MutableLiveData<Boolean>()
    val sendCodeDoneLive: LiveData<Boolean> = sendCodeDone

    private val checkDone = MutableLiveData<Boolean>()
    val checkDoneLive: LiveData<Boolean> = checkDone

    fun doCheck(phone: String, code: String) {
        viewModelScope.launch {
            val map: HashMap<String, Any> = HashMap()
            map["mobile"] = phone
            map["verifyCode"] = code

            repository.checkCode(map).onSuccess {
                // Only success writes true. A repeated success writes true again, and LiveData
                // still delivers it to observers.
                checkDone.value = true
            }.handleDefault()
        }
    }

    fun doSendCode(phone: String) {
        viewModelScope.launch {
            val map: HashMap<String, Any> = HashMap()
            map["mobile"] = phone

            repository.sendVerifyCode(map).onSuccess {
                sendCodeDone.value = true
            }.handleDefault()
        }
    }
}
