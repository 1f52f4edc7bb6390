/*
 * Reads the screen density scale factor from a Context's display metrics.
 */
package o;

import android.content.Context;

public final class DisplayUtils {
    public static final float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
