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

    /** Points as the pages show them: up to two decimals, no trailing zeros (52.5, 2). */
    public static String format(double value) {
        return new java.text.DecimalFormat("0.##", java.text.DecimalFormatSymbols.getInstance(java.util.Locale.US)).format(value);
    }
}
