package ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;

import core.DisplayUtils;

/**
 * Stand-in for the Plotline SDK's view helpers under the names the floating video window and the flow media view use
 * (not in the tree, no registry serves it): dp to px, the screen's size, an icon (its url fetched by Glide) at a size
 * and margins (top, end, bottom, start in px) on a side of its frame, and the path of a video the SDK stored by name.
 */
public final class ViewUtils {
    private ViewUtils() {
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

    public static ImageView createImageView(Context context, String icon, int size, int gravity, int top, int end,
                                            int bottom, int start) {
        if (icon == null || icon.isEmpty()) {
            return null;
        }
        ImageView view = new ImageView(context);
        view.setLayoutParams(new FrameLayout.LayoutParams(size, size, gravity));
        setImageViewLayout(view, size, top, end, bottom, start);
        DisplayUtils.loadImage(icon, context, view);
        return view;
    }

    public static void setImageViewLayout(ImageView view, int size, int top, int end, int bottom, int start) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.width = size;
        params.height = size;
        params.setMargins(start, top, end, bottom);
        params.setMarginStart(start);
        params.setMarginEnd(end);
        view.setLayoutParams(params);
    }

    public static String resolvePath(Context context, String name) {
        return new File(context.getFilesDir(), String.valueOf(name)).getPath();
    }
}
