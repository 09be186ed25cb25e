package unnamed

/**
 * A job whose result of type [T] can be awaited.
 */
interface AwaitableJob<T> : ParentJob {
    /**
     * Suspends until the job's result is available.
     */
    suspend fun await(): T
}
