/*
 * Stateless static helpers that work only on the drawables, outlines, state arrays and resources
 * passed in. They cover tinting, combining two drawables into a centered layer, reading an XML
 * resource's root attributes, and setting outline paths by platform level. Several methods return
 * their input unchanged, or null, on null or unsupported input instead of throwing.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.Gravity;

import androidx.core.graphics.drawable.DrawableCompat;

import java.io.IOException;
import java.util.Arrays;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableUtils {
    static class OutlineConvexPathHelper {
        static void setConvexPath(Outline outline, Path path) {
            outline.setConvexPath(path);
        }
    }

    static class OutlinePathHelper {
        static void setPath(Outline outline, Path path) {
            outline.setPath(path);
        }
    }

    public static void applyTint(Drawable drawable, int tint) {
        // A tint of 0 is treated as no tint, so any existing tint list is cleared rather than
        // painting with transparent black.
        if (tint != 0) {
            drawable.setTint(tint);
        } else {
            drawable.setTintList(null);
        }
    }

    public static PorterDuffColorFilter createTintFilter(Drawable tint, ColorStateList tintList, PorterDuff.Mode tintMode) {
        // Returns null unless both a list and a mode are given. The color is chosen for the
        // drawable's current state, with 0 as the fallback when no state matches.
        if (!(tintList == null || tintMode == null)) {
            return new PorterDuffColorFilter(tintList.getColorForState(tint.getState(), 0), tintMode);
        }
        return null;
    }

    /**
     * Any parse or IO failure, and any root tag whose name differs from expectedStartTag, is
     * rethrown as Resources.NotFoundException. That exception carries the resource ID in hex and
     * the original exception as its cause.
     */
    public static AttributeSet loadBadgeAttributes(Context context, int badgeResourceId, CharSequence expectedStartTag) {
        try {
            XmlPullParser parser = context.getResources().getXml(badgeResourceId);
            int type;
            // Skip to the first START_TAG (2) or END_DOCUMENT (1).
            do {
                type = parser.next();
            } while (type != 2 && type != 1);
            // Type 1 here means the document ended before any element was found.
            if (type != 2) {
                throw new XmlPullParserException("No start tag found");
            } else if (TextUtils.equals(parser.getName(), expectedStartTag)) {
                // The parser is left on the start tag, so the returned AttributeSet reads that
                // root element's attributes.
                return Xml.asAttributeSet(parser);
            } else {
                throw new XmlPullParserException("Must have a <" + expectedStartTag + "> start tag");
            }
        } catch (XmlPullParserException | IOException e) {
            Resources.NotFoundException exception = new Resources.NotFoundException("Can't load badge resource ID #0x" + Integer.toHexString(badgeResourceId));
            exception.initCause(e);
            throw exception;
        }
    }

    public static void setRippleRadius(RippleDrawable rippleDrawable, int radius) {
        rippleDrawable.setRadius(radius);
    }

    public static Drawable wrapTint(Drawable drawable, ColorStateList tintList, PorterDuff.Mode tintMode) {
        return wrapTintInternal(drawable, tintList, tintMode, false);
    }

    /**
     * Null input returns null. With a tint list, the drawable is wrapped by DrawableCompat and
     * mutated before the tint mode is set, so the mode does not change other drawables sharing the
     * same constant state. Without a tint list, the drawable comes back unwrapped and is mutated
     * only when asked.
     */
    private static Drawable wrapTintInternal(Drawable drawable, ColorStateList tintList, PorterDuff.Mode tintMode, boolean mutateBeforeWrapping) {
        Drawable wrappedDrawable;
        if (drawable == null) {
            return null;
        }
        if (tintList != null) {
            wrappedDrawable = DrawableCompat.wrap(drawable).mutate();
            if (tintMode != null) {
                wrappedDrawable.setTintMode(tintMode);
            }
        } else {
            wrappedDrawable = drawable;
            if (mutateBeforeWrapping) {
                wrappedDrawable.mutate();
            }
        }
        return wrappedDrawable;
    }

    public static Drawable layerDrawables(Drawable wrapperDrawable, Drawable drawable) {
        return layerDrawablesSized(wrapperDrawable, drawable, -1, -1);
    }

    /**
     * If either drawable is null, the other is returned alone. A width or height of -1 is taken
     * from drawable, or from wrapperDrawable when drawable has no intrinsic size. The result draws
     * drawable centered on top of wrapperDrawable.
     */
    public static Drawable layerDrawablesSized(Drawable wrapperDrawable, Drawable drawable, int width, int height) {
        if (wrapperDrawable == null) {
            return drawable;
        }
        if (drawable == null) {
            return wrapperDrawable;
        }
        if (width == -1) {
            width = resolveWidth(wrapperDrawable, drawable);
        }
        if (height == -1) {
            height = resolveHeight(wrapperDrawable, drawable);
        }
        // A size larger than the wrapper is shrunk to fit it while keeping its aspect ratio.
        // Example: wrapper 48x48 and inner 96x64 give ar 1.5, which is at least 48/48 = 1, so
        // width becomes 48 and height 48/1.5 = 32.
        if (width > wrapperDrawable.getIntrinsicWidth() || height > wrapperDrawable.getIntrinsicHeight()) {
            float ar = ((float) width) / ((float) height);
            if (ar >= ((float) wrapperDrawable.getIntrinsicWidth()) / ((float) wrapperDrawable.getIntrinsicHeight())) {
                width = wrapperDrawable.getIntrinsicWidth();
                height = (int) (((float) width) / ar);
            } else {
                height = wrapperDrawable.getIntrinsicHeight();
                width = (int) (ar * ((float) height));
            }
        }
        LayerDrawable drawablesLayer = new LayerDrawable(new Drawable[]{wrapperDrawable, drawable});
        // Index 1 is drawable, the top layer; layer 0 keeps the wrapper's own bounds.
        drawablesLayer.setLayerSize(1, width, height);
        drawablesLayer.setLayerGravity(1, Gravity.CENTER);
        return drawablesLayer;
    }

    /**
     * -1 is the intrinsic size a Drawable reports when it has none, so the wrapper's size is used
     * instead.
     */
    private static int resolveWidth(Drawable wrapperDrawable, Drawable other) {
        int otherWidth = other.getIntrinsicWidth();
        if (otherWidth != -1) {
            return otherWidth;
        }
        return wrapperDrawable.getIntrinsicWidth();
    }

    private static int resolveHeight(Drawable wrapperDrawable, Drawable other) {
        int otherHeight = other.getIntrinsicHeight();
        if (otherHeight != -1) {
            return otherHeight;
        }
        return wrapperDrawable.getIntrinsicHeight();
    }

    // 16842912 is android.R.attr.state_checked.
    public static int[] addCheckedState(int[] stateSet) {
        // The input array is never modified. If the checked state is already present, the same
        // array comes back. The first 0 entry is treated as a free slot and filled in a copy.
        // Otherwise a copy one element longer gets the checked state at its end. Example: {5, 0,
        // 0} becomes {5, checked, 0}, and {5, 7} becomes {5, 7, checked}.
        for (int i = 0; i < stateSet.length; i++) {
            if (stateSet[i] == 16842912) {
                return stateSet;
            }
            if (stateSet[i] == 0) {
                int[] newSet = (int[]) stateSet.clone();
                newSet[i] = 16842912;
                return newSet;
            }
        }
        int[] newSet2 = Arrays.copyOf(stateSet, stateSet.length + 1);
        newSet2[stateSet.length] = 16842912;
        return newSet2;
    }

    public static void setOutlinePath(Outline outline, Path path) {
        // From API 30 any path is set. On API 29, setConvexPath is tried and any
        // IllegalArgumentException it throws is swallowed. Below that, only convex paths are set
        // and others are ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            OutlinePathHelper.setPath(outline, path);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                OutlineConvexPathHelper.setConvexPath(outline, path);
            } catch (IllegalArgumentException e) {
            }
        } else if (path.isConvex()) {
            OutlineConvexPathHelper.setConvexPath(outline, path);
        }
    }

    public static ColorStateList getColorStateList(Drawable drawable) {
        // A ColorDrawable yields a single-color list. ColorStateListDrawable exists only from API
        // 29, so on older platforms, and for any other drawable type, the result is null.
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return null;
        }
        if (drawable instanceof ColorStateListDrawable) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        return null;
    }
}
