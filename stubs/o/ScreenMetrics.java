package o;

import android.content.res.Resources;

/**
 * Stand-in for the Plotline SDK's screen metrics (not in the tree, no registry serves it): the screen's size in px.
 */
public final class ScreenMetrics {
    private ScreenMetrics() {
    }

    public static int screenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int screenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
