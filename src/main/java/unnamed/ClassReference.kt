/*
 * Identifies a class by its Java Class alone. Equality and hash ignore moduleName, so two
 * references to the same class are equal.
 */
package unnamed

internal class ClassReference(override val jClass: Class<*>, private val moduleName: String) : ClassBasedContainer {
    override fun equals(other: Any?): Boolean =
        other is ClassReference && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = "$jClass (Kotlin reflection is not available)"
}
