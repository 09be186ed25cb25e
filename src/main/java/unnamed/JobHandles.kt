package unnamed

/**
 * Creates a [DisposableHandle] bound to the given parent [job], if any.
 */
fun asHandle(job: ParentJob? = null): DisposableHandle = DisposeJobHandle(job)
