package o;

/**
 * Failures throw AssertionError, an Error that catch (Exception) blocks do not catch.
 */
public class Preconditions {
    public static void checkTrue(boolean condition, String message) {
        if (!condition) throw new AssertionError(message);
    }

    public static void checkTrue(boolean condition) {
        if (!condition) throw new AssertionError();
    }

    public static <T> T checkNotNull(T object, String message) {
        if (object == null) throw new AssertionError(message);
        return object;
    }

    public static <T> T checkNotNull(T object) {
        if (object == null) throw new AssertionError();
        return object;
    }

    /**
     * Returns its argument unchanged.
     */
    public static <T> T passThrough(T object) {
        return object;
    }
}
