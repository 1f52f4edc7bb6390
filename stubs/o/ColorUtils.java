package o;

import android.graphics.Color;

/**
 * Stand-in for the Plotline SDK's colour helper (not in the tree, no registry serves it): a colour
 * is valid when Android can parse it.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static boolean isValidColor(String color) {
        try {
            Color.parseColor(color);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** A colour given (not empty) that Android can parse. */
    public static boolean isColorSet(String color) {
        return color != null && !color.isEmpty() && isValidColor(color);
    }
}
