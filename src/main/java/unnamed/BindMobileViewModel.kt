/*
 * Binds a phone number in two steps: sendCode asks the repository for a verification code, then
 * bindMobile submits the number with that code. Both run in viewModelScope, so a reply after the
 * view model is cleared is dropped, and both report only success; nothing here ever posts false.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch

class BindMobileViewModel : BaseViewModel<SingerRepository>() {

    private val bindLiveData = MutableLiveData<Boolean>()
    private val codeSendLiveData = MutableLiveData<Boolean>()

    /** set when the number was bound */
    fun bindResult(): LiveData<Boolean> = bindLiveData

    /** set when the code was sent */
    fun codeSendResult(): LiveData<Boolean> = codeSendLiveData

    fun sendCode(phone: String) {
        viewModelScope.launch {
            repository.sendVerifyCode(hashMapOf("mobile" to phone))
                .onSuccess { codeSendLiveData.value = true }
                .handleDefault()
        }
    }

    fun bindMobile(phone: String, code: String) {
        viewModelScope.launch {
            repository.bindingMobile(hashMapOf("mobile" to phone, "verifyCode" to code))
                .onSuccess {
                    // Saved before the LiveData changes, so an observer reacting to true already
                    // finds the new login info.
                    AccountHolder.saveLoginInfo(it)
                    bindLiveData.value = true
                }
                .handleDefault()
        }
    }
}
