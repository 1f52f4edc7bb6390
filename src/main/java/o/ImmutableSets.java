/*
 * Builds unmodifiable sets from single values or arrays.
 */
package o;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class ImmutableSets {
    public static <E> Set<E> of(E e) {
        return ofArray(new Object[]{e});
    }

    /**
     * Rejects null elements with NullPointerException and duplicates with
     * IllegalArgumentException, so {a, a} fails on the second a.
     */
    @SuppressWarnings("unchecked")
    public static <E> Set<E> ofArray(Object[] elements) {
        Set<E> set = new HashSet<>(elements.length);
        for (Object e : elements) {
            if (!set.add((E) Objects.requireNonNull(e))) {
                throw new IllegalArgumentException("duplicate element: " + e);
            }
        }
        return Collections.unmodifiableSet(set);
    }
}
