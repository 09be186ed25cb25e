/*
 * Holds the two executors and the DiffUtil item callback used for list diffing. Its Builder fills
 * in the background executor when none has been assigned. That executor is a lazily created
 * two-thread pool kept in the Builder's companion, so every builder instance and element type
 * shares the same pool instead of making a new one.
 */
package unnamed

import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AsyncDifferConfig<T>(
    mainThreadExecutor: Executor?,
    backgroundThreadExecutor: Executor,
    diffCallback: DiffUtil.ItemCallback<T>
) {

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    val mainThreadExecutor: Executor?

    val backgroundThreadExecutor: Executor

    val diffCallback: DiffUtil.ItemCallback<T>


    init {
        this.mainThreadExecutor = mainThreadExecutor
        this.backgroundThreadExecutor = backgroundThreadExecutor
        this.diffCallback = diffCallback
    }


    class Builder<T>(mDiffCallback: DiffUtil.ItemCallback<T>) {
        private var mMainThreadExecutor: Executor? = null
        private val mDiffCallback: DiffUtil.ItemCallback<T>
        private var mBackgroundThreadExecutor: Executor? = null

        /**
         * The pool is created under sExecutorLock, so concurrent first builds still end up with a
         * single pool. The chosen executor is stored back into the builder, so later builds from
         * the same builder reuse it.
         */
        fun build(): AsyncDifferConfig<T> {
            if (mBackgroundThreadExecutor == null) {
                synchronized(sExecutorLock) {
                    if (sDiffExecutor == null) {
                        sDiffExecutor = Executors.newFixedThreadPool(
                            2
                        )
                    }
                }
                mBackgroundThreadExecutor = sDiffExecutor
            }
            return AsyncDifferConfig(
                mMainThreadExecutor, mBackgroundThreadExecutor!!,
                mDiffCallback
            )
        }

        companion object {
            private val sExecutorLock = Any()
            private var sDiffExecutor: Executor? = null
        }

        init {
            this.mDiffCallback = mDiffCallback
        }
    }
}
