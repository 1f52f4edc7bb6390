package o;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's flatten, as the plugger's core names it. */
public final class DynamicAnimation$MassState {
    private DynamicAnimation$MassState() {
    }

    public static List<Object> valueOf(List<? extends Iterable<?>> lists) {
        return CollectionsKt.flatten((Iterable) lists);
    }
}
