package o;

import java.util.Arrays;
import java.util.List;

/** Lists as the contest card's mapper and the group member list read them. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A list with nothing in it. */
    public static <T> List<T> emptyList() {
        return java.util.Collections.emptyList();
    }

    /** The list's first item, or null when it is empty. */
    public static <T> T firstOrNull(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** The list's last item, or null when it is empty. */
    public static <T> T lastOrNull(List<T> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** The list's first item, or null when it is empty (the contacts search's first result). */
    public static <T> T first(List<T> list) {
        return firstOrNull(list);
    }

    public static <T> void addAll(java.util.Collection<T> collection, Iterable<? extends T> items) {
        for (T item : items) {
            collection.add(item);
        }
    }

    public static <T> List<T> asList(T[] items) {
        return Arrays.asList(items);
    }
}
