package internal;

/**
 * Stand-in for the Plotline SDK's text helper (not in the tree, no registry serves it).
 */
public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
