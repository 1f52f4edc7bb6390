/*
 * Holds two style resource ids given fixed integer values in a static initializer.
 */
package o;

public final class StyleIds {
    public static final class Style {
        public static int themeDefault;
        public static int themeOverlay;

        static {
            themeOverlay = 2132018528;
            themeDefault = 2132018529;
        }
    }
}
