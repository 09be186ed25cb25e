package unnamed

public open class LongProgression
    /**
     * Creates LongProgression within the specified bounds of a closed range.
     *
     * The progression starts with the [start] value and goes toward the [endInclusive] value not excluding it, with the specified [step].
     * In order to go backwards the [step] must be negative.
     *
     * [step] must be greater than `Long.MIN_VALUE` and not equal to zero.
     */
    internal constructor(
        /** The first element of the progression. */
        public val start: Long,
        endInclusive: Long,
        /** The step of the progression. */
        private val step: Long
) : Iterable<Long> {

    init {
        if (step == 0L) throw IllegalArgumentException("Step must be non-zero.")
        if (step == Long.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.")
    }

    /** The last element of the progression. */
    public val last: Long = getProgressionLastElement(start, endInclusive, step)

    // Iteration runs from start to last, not endInclusive. For example, start 1, endInclusive 10
    // and step 4 yield 1, 5 and 9, so last is 9.
    override fun iterator(): LongIterator = LongProgressionIterator(start, last, step)


    public companion object
}
