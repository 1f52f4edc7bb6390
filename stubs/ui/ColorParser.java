package ui;

import android.graphics.Color;

/**
 * Stand-in for the Plotline SDK's colour parser (not in the tree, no registry serves it): a colour is valid when
 * Color.parseColor reads it; an invalid one parses to 0.
 */
public final class ColorParser {
    private ColorParser() {
    }

    public static boolean isValidColor(String color) {
        if (color == null || color.isEmpty()) {
            return false;
        }
        try {
            Color.parseColor(color);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public static int parseColor(String color) {
        return isValidColor(color) ? Color.parseColor(color) : 0;
    }
}
