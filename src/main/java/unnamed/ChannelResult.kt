/*
 * Wraps a channel operation's outcome in one untyped holder. A plain value means success, a Failed
 * instance means failure, and its Closed subclass also carries an optional close cause. Results
 * are built through the companion factories and read through the checks and getters.
 */
package unnamed

@JvmInline
value class ChannelResult<out T>
@PublishedApi internal constructor(
    @PublishedApi internal val holder: Any?
) {

    val isSuccess: Boolean get() = holder !is Failed

    val isClosed: Boolean get() = holder is Closed

    fun getOrThrow(): T {
        if (holder is Failed) {
            // A closed result with a cause rethrows that cause. A plain failure, or a close with
            // no cause, throws IllegalStateException instead.
            if (holder is Closed && holder.cause != null) throw holder.cause
            throw IllegalStateException("Trying to call 'getOrThrow' on a failed channel result: $holder")
        }
        return holder as T
    }

    fun exceptionOrNull(): Throwable? = if (holder is Closed) holder.cause else null

    override fun toString(): String = "${holder.let { if (it is Closed) it.toString() else "Value($it)" }}"

    companion object {

        /**
         * One shared Failed instance serves every failed() call, because a plain failure carries
         * no data.
         */
        private val failedValue = Failed()

        @Suppress("NOTHING_TO_INLINE")
        inline fun <E> success(value: E): ChannelResult<E> =
            ChannelResult(value)

        fun <E> failed(): ChannelResult<E> =
            ChannelResult(failedValue)

        fun <E> closed(cause: Throwable?): ChannelResult<E> =
            ChannelResult(Closed(cause))
    }

    internal open class Failed {

        override fun toString(): String = "Failed"
    }

    internal class Closed(

        @JvmField
        val cause: Throwable?
    ) : Failed() {
        /**
         * Closed results are equal when their causes are equal, including two null causes.
         */
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        override fun hashCode(): Int = cause?.hashCode() ?: 0
        override fun toString(): String = "Closed($cause)"
    }
}
