package core;

import android.content.res.Resources;

/** Sizes in the screen's pixels. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static float dpToPx(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
