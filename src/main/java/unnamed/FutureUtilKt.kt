package unnamed

import java.util.concurrent.Future
import kotlinx.coroutines.CancellableContinuation

/**
 * Registers a [FutureCancelHandler] for [future] as this continuation's cancellation handler.
 */
public fun CancellableContinuation<*>.cancelFutureOnCompletion(future: Future<*>) {
    // The handler runs only when this continuation is cancelled, not when it completes normally.
    invokeOnCancellation(FutureCancelHandler(future))
}
