package so.plotline.insights.FlowViews.TooltipViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

import internal.ViewUtils;

/**
 * A view that displays a highlighted overlay on a specific part of the screen.
 * It creates a transparent hole over a given area (rectangle, rounded rectangle or oval)
 * on a background of the given color to draw the user's attention.
 * Uses a cached {@link Bitmap} to optimize drawing performance and handle redraws.
 */
public class HighlightView extends View {

    public final float padding;
    public final int shape;
    public final int color;
    public final float cornerRadius;
    public Bitmap bitmap;
    /**
     * Starts as true so the first draw builds the bitmap.
     */
    public boolean dirty = true;   // mark if bitmap needs rebuild


    public RectF targetRect;

    /**
     * Constructs a new HighlightView.
     *
     * @param context       The context for the view.
     * @param targetRect    The bounding rectangle of the element to highlight.
     * @param shape         The shape of the highlight hole (1 = rectangle, 2 = rounded rectangle, otherwise oval).
     * @param paddingToUse  The amount of padding in pixels to add around the `targetRect`.
     * @param colorToUse    The color of the overlay background.
     * @param cornerRadius  The corner radius for rounded rectangles.
     */
    public HighlightView(Context context, RectF targetRect, int shape, float paddingToUse, int colorToUse, float cornerRadius ) {
        super(context);
        this.targetRect = targetRect;
        this.padding = paddingToUse;
        this.shape = shape;
        this.color = colorToUse;
        this.cornerRadius = cornerRadius;
    }

    // Build the cached overlay bitmap.
    public final void rebuildBitmap() {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // dirty stays true, so the next draw tries again.
        if (width <= 0 || height <= 0) return; // skip if not sized yet

        if (bitmap != null && !bitmap.isRecycled()) {
            // Releases the previous bitmap's pixels before replacing it.
            bitmap.recycle();
        }
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas offscreen = new Canvas(bitmap);

        // Fill with overlay color
        RectF full = new RectF(0, 0, width, height);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setAlpha(Color.alpha(color));
        offscreen.drawRect(full, paint);

        // Cut out hole
        paint.setColor(Color.TRANSPARENT);
        // SRC_OUT keeps the source only where the destination is empty. Drawing transparent paint
        // therefore clears the overlay inside the shape and leaves a see-through hole.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        RectF Rectf = targetRect;
        // subtract this view's own position so the hole is relative to it
        RectF viewRect = ViewUtils.getScreenRect(this);
        // The target is given in screen coordinates. For example, with target left 100, view left
        // 40, padding 8 and target width 200, the hole spans 52 to 268.
        float left = Rectf.left - viewRect.left;
        float top = Rectf.top - viewRect.top;
        RectF r = new RectF(left - padding,
                top - padding,
                left + (Rectf.right - Rectf.left) + padding,
                top + (Rectf.bottom - Rectf.top) + padding);

        if (shape == 1) {
            offscreen.drawRect(r, paint);
        } else if (shape == 2) {
            offscreen.drawRoundRect(r, cornerRadius, cornerRadius, paint);
        } else {
            offscreen.drawOval(r, paint);
        }

        dirty = false;
    }

    @Override
    public void dispatchDraw (Canvas canvas) {
        // Only the cached bitmap is drawn. Child views are never drawn.
        if (dirty || bitmap == null || bitmap.isRecycled()) {
            rebuildBitmap();
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Every layout pass forces a rebuild on the next draw, so the hole follows size or
        // position changes.
        dirty = true; // layout changed so rebuild bitmap
    }


    @Override
    public boolean isInEditMode() {
        return true;
    }
}
