/*
 * A Drawable that paints one Bitmap scaled to fill its bounds through a shared Paint. The
 * intrinsic and minimum sizes are both taken from the bitmap's pixel size. Alpha, color filter and
 * filtering changes go to that Paint, so they affect every later draw. setBitmap can swap the
 * image at any time and updates the reported size.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public class BitmapHolderDrawable extends Drawable {
    private Bitmap bitmap;
    private int intrinsicHeight;
    private int intrinsicWidth;
    private int alpha = 255;
    /**
     * Flag 2 is Paint.FILTER_BITMAP_FLAG, so scaled drawing starts with bitmap filtering on until
     * setFilterBitmap changes it.
     */
    private final Paint paint = new Paint(2);

    public BitmapHolderDrawable(Bitmap bitmap) {
        setBitmap(bitmap);
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        Bitmap bitmap = this.bitmap;
        // Drawing a recycled Bitmap makes Canvas throw, so a null or recycled bitmap draws
        // nothing.
        if (bitmap != null && !bitmap.isRecycled()) {
            // A null source rect takes the whole bitmap and stretches it to the bounds, without
            // keeping its aspect ratio.
            canvas.drawBitmap(this.bitmap, null, getBounds(), this.paint);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, which is reported whatever the bitmap or alpha holds.
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter cf) {
        this.paint.setColorFilter(cf);
    }

    @Override // android.graphics.drawable.Drawable
    public void setFilterBitmap(boolean filter) {
        this.paint.setFilterBitmap(filter);
    }

    @Override // android.graphics.drawable.Drawable
    public int getAlpha() {
        return this.alpha;
    }

    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int alpha) {
        // The value is also kept in a field because getAlpha returns the field, not the Paint's
        // alpha.
        this.alpha = alpha;
        this.paint.setAlpha(alpha);
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicWidth() {
        return this.intrinsicWidth;
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicHeight() {
        return this.intrinsicHeight;
    }

    @Override // android.graphics.drawable.Drawable
    public int getMinimumWidth() {
        // The minimum size equals the intrinsic size, so layouts cannot shrink this drawable below
        // the bitmap's pixel size.
        return this.intrinsicWidth;
    }

    @Override // android.graphics.drawable.Drawable
    public int getMinimumHeight() {
        return this.intrinsicHeight;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            this.intrinsicWidth = bitmap.getWidth();
            this.intrinsicHeight = this.bitmap.getHeight();
            return;
        }
        // With no bitmap the drawable reports a 0x0 size.
        this.intrinsicHeight = 0;
        this.intrinsicWidth = 0;
    }
}
