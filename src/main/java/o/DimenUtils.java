package o;

import android.content.Context;
import android.content.res.Resources;

/** Sizes in the screen's pixels. */
public final class DimenUtils {
    private DimenUtils() {
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** The window's width less a margin of marginDp on each side (the story viewer's progress bars share it). */
    public static float availableWidth(Context context, int marginDp) {
        return context.getResources().getDisplayMetrics().widthPixels - 2 * dpToPx(marginDp);
    }
}
