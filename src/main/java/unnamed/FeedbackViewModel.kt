/*
 * submit sends the content and contact strings as one map through the repository inside
 * viewModelScope, and sets submitResult from the outcome. Every call posts its own result, so two
 * quick submits give two updates.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch

class FeedbackViewModel : BaseViewModel<SingerRepository>() {

    /** true once the server took the feedback, false when it refused it */
    val submitResult = MutableLiveData<Boolean>()

    fun submit(content: String, contact: String) {
        viewModelScope.launch {
            repository.submitFeedback(hashMapOf("content" to content, "contact" to contact))
                .onSuccess { submitResult.value = true }
                .onFailureOrError { submitResult.value = false }
                .handleDefault()
        }
    }
}
