/*
 * Generic helpers returning an argument unchanged or a typed null.
 */
package o;

public final class TypeUtils {
    public static <T> T identity(T t) {
        return t;
    }

    public static <T> T nullValue() {
        return null;
    }
}
