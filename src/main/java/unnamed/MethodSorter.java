/*
 * Returns a class's declared methods in the order its MethodOrder annotation selects. With no
 * annotation, the hash-then-name order is used; a null comparator leaves the array as
 * getDeclaredMethods returned it. Ties on name hash fall back to name, and ties on name fall back
 * to the full toString signature, so overloads still sort in a stable order.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Utility class for sorting methods. See {@link MethodSortOrder} for details of the available
 * order.
 */
public class MethodSorter {

    /**
     * 按照方法hash码和名称来排序
     */
    public static final Comparator<Method> HASH_COMPARATOR = new Comparator<Method>() {
        @Override
        public int compare(Method o1, Method o2) {
            final int hash1 = o1.getName().hashCode();
            final int hash2 = o2.getName().hashCode();
            if(hash1 != hash2) {
                // Compares with < instead of subtracting, because hash1 - hash2 can overflow:
                // Integer.MIN_VALUE - 1 wraps to a positive number.
                return hash1 < hash2 ? -1 : 1;
            }
            return NAME_COMPARATOR.compare(o1,o2);
        }
    };

    /**
     * 名称比较
     */
    public static final Comparator<Method> NAME_COMPARATOR = new Comparator<Method>() {
        @Override
        public int compare(Method o1, Method o2) {
            final int byName = o1.getName().compareTo(o2.getName());
            if (byName != 0) {
                return byName;
            }
            return o1.toString().compareTo(o2.toString());
        }
    };

    public static Method[] getSortedDeclaredMethods(final Class<?> ds) {
        final MethodOrder ann = ds.getAnnotation(MethodOrder.class);
        final Comparator<Method> comp = comparatorFor(ann);

        Method[] methods = ds.getDeclaredMethods();
        if (comp != null) {
            Arrays.sort(methods, comp);
        }
        return methods;
    }

    private static Comparator<Method> comparatorFor(MethodOrder annotation) {
        if (annotation == null) {
            return HASH_COMPARATOR;
        }

        return annotation.value().getComparator();

    }
}
