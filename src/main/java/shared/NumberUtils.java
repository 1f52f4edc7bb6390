package shared;

import o.ConversionsKt;

/** Numbers read from loosely typed values (a flow's extras, the JavaScript's arguments). */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** The value as a whole number (a number, or its text); the default when it is neither. */
    public static int toInt(Object value, int defaultValue) {
        return ConversionsKt.toIntOrDefault(value, defaultValue);
    }
}
