package app;

import android.app.Activity;

/** The screen's size in pixels, as the activity shows it; the default when there is no activity. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth(Activity activity, int defaultValue) {
        return activity == null ? defaultValue : activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Activity activity, int defaultValue) {
        return activity == null ? defaultValue : activity.getResources().getDisplayMetrics().heightPixels;
    }
}
