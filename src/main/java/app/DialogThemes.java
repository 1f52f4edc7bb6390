/*
 * Holds a generated resource id in a mutable static field.
 */
package app;

public final class DialogThemes {
    public static final class Theme {
        // Generated resource id
        public static int resourceId = 2132018059;
    }
}
