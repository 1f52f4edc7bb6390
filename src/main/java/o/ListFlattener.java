package o;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's flatten, as the plugger's core names it. */
public final class ListFlattener {
    private ListFlattener() {
    }

    public static List<Object> flatten(List<? extends Iterable<?>> lists) {
        return CollectionsKt.flatten((Iterable) lists);
    }
}
