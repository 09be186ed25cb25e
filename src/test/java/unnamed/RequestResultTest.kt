/*
 * Checks how request maps a BaseResponse or a thrown exception to a Result. Code 200 with data
 * gives Success. Code 200 with null data gives Failure -10001. Any other code gives Failure with
 * that code and message. A throw gives Error holding the exception.
 */
package unnamed

import com.jallenia.base.net.BaseResponse
import com.jallenia.base.net.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

class RequestResultTest {
    @Test
    fun codesEmptyDataAndThrowsMapToSuccessFailureAndError() = runBlocking {
        assertEquals(Result.Success("ring"), request { BaseResponse(200, "ok", "ring") })
        assertEquals(Result.Failure(-10001, "返回数据错误"), request { BaseResponse<String>(200, "ok", null) })
        assertEquals(Result.Failure(401, "未登录"), request { BaseResponse<String>(401, "未登录", null) })
        val error = request<String> { throw IOException("offline") }
        assertTrue(error is Result.Error && error.throwable is IOException)
    }
}
