/*
 * Cancels the wrapped Future without interrupting it when invoked with a non-null throwable; null
 * does nothing.
 */
package unnamed

import java.util.concurrent.Future

private class CancelFutureOnCancel(private val future: Future<*>) : CancelHandler() {

    override fun onError(e: Throwable?) {
        if (e != null) {
            future.cancel(false)
        }
    }

    override fun invoke(e: Throwable?) {
        onError(e)
    }

    override fun toString(): String =
        "CancelFutureOnCancel[$future]"
}
