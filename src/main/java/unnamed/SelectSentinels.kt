package unnamed

/**
 * One shared instance, created when the file's class is initialised.
 */
val conditionFalse: Any = TaskResult("CONDITION_FALSE")

private val listEmpty: Any = TaskResult("LIST_EMPTY")

/** Returns the task of a [TaskDescriptor], or [obj] itself as a [BaseTask]. */
fun unwrapDescriptor(obj: Any?): BaseTask =
    (obj as? TaskDescriptor)?.task ?: obj as BaseTask
