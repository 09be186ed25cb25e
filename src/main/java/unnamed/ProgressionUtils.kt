package unnamed

/**
 * Calculates the positive difference between [a] and [b] modulo [c].
 */
private inline fun differenceModulo(a: Int, b: Int, c: Int): Int =
    mod(mod(a, c) - mod(b, c), c)

/**
 * Returns the final element of the given range.
 * @receiver Int to indicate the start value of the progression.
 * @param end Int to indicate the end value of the progression.
 * @param step Int to indicate the step value of the progression.
 */
public fun Int.getProgressionLastElement(end: Int, step: Int): Int {
    if (step > 0) {
        // Subtracting the remainders instead of end - this keeps the values within the step, so
        // nothing overflows. When this >= end, end is returned as is. Example: 1..9 step 3 gives 9
        // - 2 = 7.
        return if (this >= end) end else end - differenceModulo(end, this, step)
    }
    if (step < 0) {
        // Example: 10 downTo 1 step 4 gives 1 + 1 = 2, that is 10, 6, 2.
        return if (this <= end) end else end + differenceModulo(this, end, -step)
    }
    throw IllegalArgumentException("Step is zero.")
}


/**
 * Calculates the positive difference between [a] and [b] modulo [c].
 */
private inline fun differenceModulo(a: Long, b: Long, c: Long): Long =
    mod(mod(a, c) - mod(b, c), c)

/**
 * Returns the final element of the given range.
 * @receiver Long to indicate the start value of the progression.
 * @param end Long to indicate the end value of the progression.
 * @param step Long to indicate the step value of the progression.
 */
public fun Long.getProgressionLastElement(end: Long, step: Long): Long {
    if (step > 0) {
        // Same rule as the Int version, on Long values.
        return if (this >= end) end else end - differenceModulo(end, this, step)
    }
    if (step < 0) {
        return if (this <= end) end else end + differenceModulo(this, end, -step)
    }
    throw IllegalArgumentException("Step is zero.")
}

/**
 * Remainder of [a] divided by [b], moved up by [b] when it is negative.
 */
private fun mod(a: Int, b: Int): Int {
    // % keeps the sign of a, so -1 % 3 = -1, which becomes 2. For a positive b the result lies in
    // 0 until b.
    val mod = a % b
    return if (mod < 0) mod + b else mod
}

/**
 * Remainder of [a] divided by [b], moved up by [b] when it is negative.
 */
private fun mod(a: Long, b: Long): Long {
    val mod = a % b
    return if (mod < 0L) mod + b else mod
}
