/*
 * Sequence helpers: map wraps the source without iterating it, asIterable builds a fresh iterator
 * per call, and toList fills an ArrayList before optimizeReadOnlyList.
 */
package unnamed

public fun <T, R> Sequence<T>.map(transform: (T) -> R): Sequence<R> {
    return MapSequence(this, transform)
}

public fun <T> Sequence<T>.asIterable(): Iterable<T> = Iterable { iterator() }

public fun <T, C : MutableCollection<in T>> Sequence<T>.toCollection(destination: C): C {
    for (item in this) {
        destination.add(item)
    }
    return destination
}

public fun <T> Sequence<T>.toList(): List<T> = toMutableList().optimizeReadOnlyList()

public fun <T> Sequence<T>.toMutableList(): MutableList<T> {
    return toCollection(ArrayList<T>())
}
