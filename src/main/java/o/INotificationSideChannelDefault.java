/*
 * Converts between the getSmallIconBitmap abstraction and Android Bitmap and Drawable objects.
 * Bitmaps are wrapped in ITrustedWebActivityCallbackDefault, and other drawables in
 * ITrustedWebActivityCallbackStub. The conversions unwrap these where they can before drawing
 * anything. Overloads that end in an int bit mask fill in defaults, with each set bit replacing
 * one argument.
 */
package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

final public class INotificationSideChannelDefault {
    public static final Bitmap toBitmap(getSmallIconBitmap $this$toBitmap, int width, int height, Bitmap.Config config) {
        Bitmap bitmap;
        // The wrapped bitmap is reused only when width, height and config all match. Otherwise a
        // new bitmap of the requested size is created and the source is drawn into it.
        if ($this$toBitmap instanceof ITrustedWebActivityCallbackDefault && ((bitmap = ((ITrustedWebActivityCallbackDefault) $this$toBitmap).getBitmap()).getWidth() == width && bitmap.getHeight() == height && bitmap.getConfig() == config)) {
            return ((ITrustedWebActivityCallbackDefault) $this$toBitmap).getBitmap();
        }

        Bitmap newBitmap = Bitmap.createBitmap(width, height, config);
        $this$toBitmap.draw(new Canvas(newBitmap));
        return newBitmap;
    }

    public static ITrustedWebActivityCallbackDefault wrapBitmap(Bitmap bitmap, boolean z, int i) {
        // Bit 1 forces shouldDraw to true, whatever z holds.
        if ((i & 1) != 0) {
            z = true;
        }

        return wrapBitmap(bitmap, z);
    }

    public static final ITrustedWebActivityCallbackDefault wrapBitmap(Bitmap $this$wrapBitmap, boolean shouldDraw) {
        return new ITrustedWebActivityCallbackDefault($this$wrapBitmap, shouldDraw);
    }

    public static Bitmap toBitmap(getSmallIconBitmap $this, int width, int height, int i) {
        // Bit 1 takes the width and bit 2 takes the height from the source, so a mask of 3 keeps
        // the source's own size.
        if ((i & 1) != 0) {
            width = $this.getWidth();
        }

        if ((i & 2) != 0) {
            height = $this.getHeight();
        }

        return toBitmap($this, width, height);
    }

    public static final Bitmap toBitmap(getSmallIconBitmap $this$toBitmap, int width, int height) {
        Bitmap.Config config;
        if ($this$toBitmap instanceof ITrustedWebActivityCallbackDefault) {
            config = ((ITrustedWebActivityCallbackDefault) $this$toBitmap).getBitmap().getConfig();
        } else {
            config = null;
        }

        // Covers both non-bitmap sources and a bitmap whose getConfig returns null; in either case
        // ARGB_8888 is used.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }

        return toBitmap($this$toBitmap, width, height, config);
    }

    public static final getSmallIconBitmap fromDrawable(Drawable $this$fromDrawable) {
        if ($this$fromDrawable instanceof BitmapDrawable) {
            // The mask of 1 overrides the false argument, so the wrapped bitmap ends up with
            // shouldDraw set to true.
            return wrapBitmap(((BitmapDrawable) $this$fromDrawable).getBitmap(), false, 1);
        } else {
            return new ITrustedWebActivityCallbackStub($this$fromDrawable, false);
        }
    }

    public static final Drawable toDrawable(getSmallIconBitmap $this$toDrawable, Resources resources) {
        if ($this$toDrawable instanceof ITrustedWebActivityCallbackStub) {
            return ((ITrustedWebActivityCallbackStub) $this$toDrawable).getDrawable();
        } else if ($this$toDrawable instanceof ITrustedWebActivityCallbackDefault) {
            return (Drawable) new BitmapDrawable(resources, ((ITrustedWebActivityCallbackDefault) $this$toDrawable).getBitmap());
        } else {
            // Any other source gets the cancelNotification adapter.
            return (Drawable) new cancelNotification($this$toDrawable);
        }
    }
}
