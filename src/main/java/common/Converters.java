package common;

/** Reads the loosely typed values that come with a flow from JavaScript (numbers arrive as doubles or strings). */
public final class Converters {
    private Converters() {
    }

    /** The value as an int: a number's int value, a string's parsed value, else the default. */
    public static int toInt(Object value, int defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return (int) Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }
}
