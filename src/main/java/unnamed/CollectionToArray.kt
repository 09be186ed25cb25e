/*
 * Copies a collection into an array even if the collection's size changes during iteration. size
 * only sets the first capacity; the array grows by half when more elements arrive and is trimmed
 * when fewer do. The second overload fills the caller's array when it is large enough and
 * otherwise allocates one of the same component type.
 */
package unnamed

private val EMPTY = arrayOfNulls<Any>(0)

public fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EMPTY
    val it = collection.iterator()
    if (!it.hasNext()) return EMPTY
    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) return result
            // the collection grew while copying: enlarge by half
            val newSize = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                // overflow
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                result = result.copyOf(Int.MAX_VALUE - 2)
            } else {
                result = result.copyOf(newSize)
            }
        } else {
            if (!it.hasNext()) return result.copyOf(i)
        }
    }
}

public fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    // a null target array fails with NullPointerException
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        if (array.size > 0) array[0] = null
        return array
    }
    val it = collection.iterator()
    if (!it.hasNext()) {
        if (array.size > 0) array[0] = null
        return array
    }
    var result: Array<Any?> = if (size <= array.size) {
        array
    } else {
        // Reflection keeps the runtime component type, so a caller's String array yields a String
        // array.
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    }
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) return result
            val newSize = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                // overflow
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                result = result.copyOf(Int.MAX_VALUE - 2)
            } else {
                result = result.copyOf(newSize)
            }
        } else {
            if (!it.hasNext()) {
                // Only the slot after the last element is nulled, and later slots of the caller's
                // array keep their old contents.
                if (result === array) {
                    array[i] = null // null-terminate
                    return array
                } else {
                    return result.copyOf(i)
                }
            }
        }
    }
}
