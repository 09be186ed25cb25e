package unnamed

/**
 * 任意值对
 */
public infix fun <A, B> A.to(that: B): Pair<A, B> = Pair(this, that)
