/*
 * Static helpers that convert dp to pixels and read the screen size from the system display
 * metrics, and load an image into a view with Glide.
 */
package core;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Sizes in the screen's pixels. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static float dpToPx(int dp) {
        // Uses the system resources' density, not a context's; e.g. 16 dp at density 2.0 gives
        // 32.0 px.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static void loadImage(String url, Context context, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
