/*
 * Maps each ordering choice to a method comparator; JVM holds null, which MethodSorter treats as
 * leaving reflection order unsorted.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Comparator;

public enum MethodSortOrder {

    NAME_ASCENDING(MethodSorter.NAME_COMPARATOR),
    JVM(null),
    DEFAULT(MethodSorter.HASH_COMPARATOR);

    @lombok.Getter
    private final Comparator<Method> comparator;

    MethodSortOrder(Comparator<Method> comp) {
        this.comparator = comp;
    }

}
