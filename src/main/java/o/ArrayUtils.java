package o;

import kotlin.collections.ArraysKt;

/** Arrays as the contacts tab's page model reads them. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> boolean contains(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }
}
