/*
 * Lets several threads resolve one operation to a single shared result. The first decision stored
 * by compare-and-set wins, and every resolver then completes with that result.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal abstract class Consensus<T> : OperationDescriptor() {
    private companion object {
        private val CONSENSUS: AtomicReferenceFieldUpdater<Consensus<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(Consensus::class.java, Any::class.java, "_consensus")
    }

    @Volatile
    private var _consensus: Any? = UNDECIDED

    abstract fun prepare(value: T): Any?

    abstract fun complete(value: T, result: Any?)

    open val priority: Long get() = 0L

    override val node: Consensus<*>? get() = this

    final override fun resolve(value: Any?): Any? {

        val consensus = _consensus

        @Suppress("UNCHECKED_CAST")
        val result = if (consensus === UNDECIDED) decide(prepare(value as T)) else consensus

        @Suppress("UNCHECKED_CAST")
        complete(value as T, result)
        return result
    }

    fun decide(decision: Any?): Any? {
        if (DebugFlags.assertionsEnabled() && decision === UNDECIDED) throw AssertionError()
        val current= _consensus
        if (current !== UNDECIDED)
            return current
        // A failed CAS means another thread decided in between, so its stored value is returned
        // instead of this decision.
        return if(CONSENSUS.compareAndSet(this,UNDECIDED,decision)) decision  else _consensus

    }
}
