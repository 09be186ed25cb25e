package unnamed

class ResumeOnCancel(@JvmField val continuation: CancellableContinuationBase<*>) : JobHandler() {
    // hands the cancellation cause taken from the job to the held continuation
    override fun invoke(cause: Throwable?) {
        continuation.handleCancellation(continuation.cancellationCause(job))
    }
}
