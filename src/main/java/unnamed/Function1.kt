package unnamed

/**
 * A function that takes 1 argument.
 */
fun interface Function1<in P1, out R> : BaseFunction<R> {
    /** Performs the call. */
    operator fun invoke(p1: P1): R
}
