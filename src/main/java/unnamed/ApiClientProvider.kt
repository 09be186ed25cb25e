/*
 * Creates two Retrofit service clients from a shared factory and wraps suspend network calls into
 * a Result that is Success, Failure or Error. request runs the call on the IO dispatcher and picks
 * the variant from the response. Callers then chain the extension callbacks. Each callback returns
 * its receiver, so several can be attached in one expression and they run in the order written.
 * handleDefault bundles the usual reaction to failures and thrown errors: a toast plus a log line.
 */
package unnamed

import com.jallenia.base.net.BaseResponse
import com.jallenia.base.net.Result
import com.jallenia.base.net.RetrofitFactory
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

val ringApi: RingApi = RetrofitFactory.getInstance().create(
    "https://media-service.example",
    RingApi::class.java
)
private val reportApi: ReportApi = RetrofitFactory.getInstance().create(
    "https://stats-service.example",
    ReportApi::class.java
)

fun <T> Result<T>.onError(block: (e: Throwable) -> Unit): Result<T> {
    if (this is Result.Error) {
        block(throwable)
    }
    return this
}

fun <T> Result<T>.onFailure(block: (code: Int, msg: String) -> Unit): Result<T> {
    if (this is Result.Failure) {
        block(code, errorMsg)
    }
    return this
}

fun <T> Result<T>.onFailureOrError(block: () -> Unit): Result<T> {
    if (this is Result.Failure || this is Result.Error) {
        block()
    }
    return this
}

/**
 * Inline with a suspend block, so the callback may call other suspend functions from the caller's
 * coroutine.
 */
suspend inline fun <T> Result<T>.onSuccess(block: suspend (T) -> Unit): Result<T> {
    if (this is Result.Success) {
        block(data)
    }
    return this
}

// Runs the call on the IO dispatcher and maps the response code and data to a Result
suspend fun <T> request(block: suspend () -> BaseResponse<T>): Result<T> {
    return try {
        val result = withContext(Dispatchers.IO) { block() }
        // Code 200 with null data still yields Failure(-10001, ...), and any other code yields a
        // Failure carrying the server's own code and msg.
        if (result.code == 200) {
            result.data?.let {
                Result.Success(it)
            } ?: Result.Failure(-10001, "返回数据错误")
        } else Result.Failure(result.code, result.msg)
    } catch (e: Throwable) {
        Result.Error(e)
    }

}

fun <T> Result<T>.handleFailure(): Result<T> {
    onFailure { code, msg ->
        LogUtil.d("defaultFailed ： ${msg}")
        ToastUtil.showShort(msg)
    }
    return this
}

fun <T> Result<T>.handleError(): Result<T> {

    onError { e ->
        if(e !is CancellationException){
            if(e is RuntimeException){
                ToastUtil.showShort("运行异常")
            }else{
                ToastUtil.showShort("网络出现点问题")
            }
        }
        LogUtil.d("defaultError ： ${e}")
    }
    return this
}

fun <T> Result<T>.handleDefault(): Result<T> {
    handleFailure().handleError()
    return this
}
