/*
 * A flow that can be fused with another context, buffer capacity and overflow policy, returning a
 * new Flow.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * 可融合流
 */
public interface FusableFlow<T> : Flow<T> {

    public fun fuse(
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = -3,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): Flow<T>
}
