/*
 * A singleton empty, read-only Map<Nothing, Nothing>, so it fits any key and value types. Its
 * views return EmptySet and EmptyList, and every lookup misses.
 */
package unnamed

import java.io.Serializable

internal object EmptyReadOnlyMap : Map<Nothing, Nothing>, Serializable {
    private fun readResolve(): Any = EmptyReadOnlyMap // Instance resolver after deserialization.
    private const val serialVersionUID: Long = 8246714829545688274

    override val entries: Set<Map.Entry<Nothing, Nothing>>
        get() = EmptySet

    override val keys: Set<Nothing>
        get() = EmptySet

    override val size: Int
        get() = 0

    override val values: Collection<Nothing>
        get() = EmptyList

    /**
     * Equal to any empty Map regardless of its class, with hashCode 0 to match.
     */
    override fun equals(other: Any?): Boolean = other is Map<*, *> && other.isEmpty()
    override fun containsKey(key: Nothing): Boolean = false
    override fun containsValue(value: Nothing): Boolean = false
    override fun get(key: Nothing): Nothing? = null
    override fun isEmpty(): Boolean = true
    override fun hashCode(): Int = 0
    override fun toString(): String = "{}"

}
