/*
 * Static null guards: checkNotNull and checkProvided return a non-null argument unchanged and
 * otherwise throw NullPointerException, while checkSet returns nothing and throws
 * IllegalStateException naming the class.
 */
package app;

public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T identity(T t) {
        return t;
    }

    public static <T> T checkNotNull(T t, String str) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(str);
    }

    public static <T> T checkProvided(T t) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static <T> void checkSet(T t, Class<T> cls) {
        if (t == null) {
            // For example, a null value checked against String.class gives the message
            // "java.lang.String must be set".
            StringBuilder append = new StringBuilder().append(cls.getCanonicalName());
            throw new IllegalStateException(append.append(" must be set").toString());
        }
    }
}
