package o;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.WindowCompat;

/**
 * Static helpers that colour the status and navigation bars and choose their icon appearance.
 * Deprecation is suppressed for the Window bar colour setters.
 */
@SuppressWarnings("deprecation")
public class setButtonDrawable {


    /**
     * Applies system bar styling to the given window.
     *
     * @param window the window to apply edge-to-edge configuration.
     * @param drawUnderSystemBars whether the app should draw under system bars.
     * @param statusBarColor the color used to decide the status bar icon appearance. If null or
     * transparent, uses the colorBackground from the theme.
     * @param navigationBarColor the color used to decide the navigation bar icon appearance. If null or
     * transparent, uses the colorBackground from the theme.
     */
    public static void applySystemBarStyle(
            Window window,
            boolean drawUnderSystemBars,
            @ColorInt @Nullable Integer statusBarColor,
            @ColorInt @Nullable Integer navigationBarColor
    ) {
        // A transparent colour counts as missing, the same as null, so it is replaced by the theme
        // background before the icon appearance is decided.
        boolean statusBarColorMissing = statusBarColor == null || statusBarColor == Color.TRANSPARENT;
        boolean navigationBarColorMissing = navigationBarColor == null || navigationBarColor == Color.TRANSPARENT;

        if(statusBarColorMissing || navigationBarColorMissing) {
            // One lookup serves both bars, with Color.BLACK as the fallback passed in.
            final int defaultColorSurface = setKeyListener.create(window.getContext(), android.R.attr.colorBackground, Color.BLACK);

            if(statusBarColorMissing) statusBarColor = defaultColorSurface;
            if(navigationBarColorMissing) navigationBarColor = defaultColorSurface;
        }

        // Drawing under the bars means the decor must not fit system windows, hence the negation.
        WindowCompat.setDecorFitsSystemWindows(window, !drawUnderSystemBars);

        // The colours actually painted come from the theme or are transparent, never from the
        // arguments. The arguments only feed the icon decision below.
        final int statusBarColorToApply = getStatusBarColor(window.getContext(), drawUnderSystemBars);
        final int navigationBarColorToApply = getNavigationBarColor(window.getContext(), drawUnderSystemBars);

        window.setStatusBarColor(statusBarColorToApply);
        window.setNavigationBarColor(navigationBarColorToApply);

        final boolean isStatusBarForegroundDark = setKeyListener.invoke(statusBarColor);
        final boolean isNavigationBarForegroundDark = setKeyListener.invoke(navigationBarColor);

        final boolean isLightStatusBars = isLightAppearance(statusBarColorToApply, isStatusBarForegroundDark);
        final boolean isLightNavigationBars = isLightAppearance(navigationBarColorToApply, isNavigationBarForegroundDark);

        setLightStatusBars(window, isLightStatusBars);
        setLightNavigationBars(window, isLightNavigationBars);
    }

    /**
     * Toggles light or dark styling for the status bar icons.
     *
     * @param window the window to manage system bar styling.
     * @param lightStatusBars whether the status bar icons should be dark due to a light bar, or should be light
     * because of dark bar.
     */
    public static void setLightStatusBars(Window window, boolean lightStatusBars) {
        WindowCompat.getInsetsController(window, window.getDecorView())
                .setAppearanceLightStatusBars(lightStatusBars);
    }

    /**
     * Toggles light or dark styling for the navigation bar icons.
     *
     * @param window the window to manage system bar styling.
     * @param lightNavigationBars whether the navigation bar icons should be dark due to a light bar, or should be light
     * because of dark bar.
     */
    public static void setLightNavigationBars(Window window, boolean lightNavigationBars) {
        WindowCompat.getInsetsController(window, window.getDecorView())
                .setAppearanceLightNavigationBars(lightNavigationBars);
    }


    @ColorInt
    private static int getStatusBarColor(Context context, boolean drawUnderSystemBars) {
        return drawUnderSystemBars
                ? Color.TRANSPARENT
                : setKeyListener.create(context, android.R.attr.statusBarColor, Color.BLACK);
    }

    @ColorInt
    private static int getNavigationBarColor(Context context, boolean drawUnderSystemBars) {
        // Before API 27 (O_MR1), drawing under the navigation bar gives half opacity instead of
        // full transparency. Alpha 128 of 255 turns an opaque 0xFF000000 into 0x80000000.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            return drawUnderSystemBars
                    ? ColorUtils.setAlphaComponent(setKeyListener.create(context, android.R.attr.navigationBarColor, Color.BLACK), 128)
                    : setKeyListener.create(context, android.R.attr.navigationBarColor, Color.BLACK);
        }

        return drawUnderSystemBars
                ? Color.TRANSPARENT
                : setKeyListener.create(context, android.R.attr.navigationBarColor, Color.BLACK);
    }

    /**
     * The painted colour decides first. The colour behind the bar counts only when the bar is
     * fully transparent, so a half-opaque bar from the pre-O_MR1 path is judged on its own colour.
     */
    private static boolean isLightAppearance(@ColorInt int color, boolean isForegroundDark) {
        return setKeyListener.invoke(color) || (color == Color.TRANSPARENT && isForegroundDark);
    }

}
