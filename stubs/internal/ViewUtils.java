package internal;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

/**
 * Stand-in for the Plotline SDK's view helpers under the names the flow screen uses (not in the
 * tree, no registry serves it; the tree's o/ViewUtils is another version, with other names and
 * parameter types, over some ten missing classes). Images are placed but not fetched.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static ImageView.ScaleType getScaleType(BackgroundStyle style) {
        try {
            return ImageView.ScaleType.valueOf(style.scaleType);
        } catch (Exception e) {
            return ImageView.ScaleType.CENTER_CROP;
        }
    }

    public static void addBackgroundImage(Activity activity, FrameLayout container, String url, ImageView.ScaleType scaleType,
                                          String imageType) {
        ImageView image = new ImageView(activity);
        image.setScaleType(scaleType);
        image.setContentDescription(url);
        container.addView(image, new FrameLayout.LayoutParams(-1, -1));
    }

    public static View createCloseButton(Context context, String icon, int size, int gravity, int marginStart, int marginTop,
                                         int marginEnd, int marginBottom) {
        if (icon == null || icon.isEmpty()) {
            return null;
        }
        ImageButton button = new ImageButton(context);
        button.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        button.setContentDescription(icon);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, gravity);
        params.setMargins(marginStart, marginTop, marginEnd, marginBottom);
        params.setMarginStart(marginStart);
        params.setMarginEnd(marginEnd);
        button.setLayoutParams(params);
        return button;
    }
}
