/*
 * Sends a password change to the repository from a coroutine and posts true to result when the
 * call succeeds.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch

class SetPasswordViewModel : BaseViewModel<SingerRepository>() {
    private val mutableResult = MutableLiveData<Boolean>()
    val result: LiveData<Boolean> = mutableResult


    fun doCheck(newPassword:String,confirmPassword:String){
        viewModelScope.launch {
            // The old password is always sent empty; only the new and confirmed values come from
            // the caller.
            val params = hashMapOf<String, Any>(
                "oldPassword" to "",
                "newPassword" to newPassword,
                "confirmPassword" to confirmPassword,
            )
            // Only success writes to result, so failures leave it unchanged.
            repository.setPassword(params).onSuccess {
                mutableResult.value = true
            }.handleDefault()

        }
    }

}
