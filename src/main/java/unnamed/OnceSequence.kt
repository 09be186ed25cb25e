package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * A [Sequence] which can be iterated only once. Otherwise it throws [IllegalStateException].
 */
internal class OnceSequence<T>(sequence: Sequence<T>) : Sequence<T> {
    private val sequenceRef = AtomicReference<Sequence<T>?>(sequence)

    override fun iterator(): Iterator<T> {
        // getAndSet lets exactly one caller take the sequence, even across threads. Every later
        // call finds null and throws.
        val sequence = sequenceRef.getAndSet(null)
            ?: throw IllegalStateException("This sequence can be consumed only once.")

        return sequence.iterator()
    }
}
