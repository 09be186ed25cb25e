/*
 * Registers a tourist account through the repository inside viewModelScope and saves the returned
 * login info in AccountHolder. The result is then reported through either the success or the
 * failure callback.
 */
package com.obsadex.ringelves.ui.splash

import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.AccountHolder
import unnamed.SingerRepository
import unnamed.doOnFailure
import unnamed.doOnSuccess

class SplashViewModel : BaseViewModel<SingerRepository>() {
    /**
     * 执行登录操作的业务逻辑。
     * @param onSuccess 登录成功时的回调。
     * @param onFail 登录失败时的回调。
     */
    fun login(
        onSuccess: () -> Unit,
        onFail:() -> Unit
    ){
        viewModelScope.launch {
            // If the ViewModel is cleared before the call finishes, viewModelScope is cancelled
            // and neither callback runs.
            repository.doRegisterTourist()
                .doOnSuccess {
                    // The login info is saved before onSuccess, so the next screen already sees
                    // the account as logged in.
                    AccountHolder.saveLoginInfo(
                        loginInfo = it,
                    )
                    onSuccess()
                }.doOnFailure {
                    onFail()
                }
        }

    }
}
