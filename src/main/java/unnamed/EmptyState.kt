/*
 * A job state that has no handler list and is either active or still new.
 */
package unnamed

internal class EmptyState(private val active: Boolean) : JobState {
    override val isActive: Boolean get() = active
    override val list: LinkedListHead? get() = null
    override fun toString(): String = "Empty{${if (isActive) "Active" else "New"}}"
}
