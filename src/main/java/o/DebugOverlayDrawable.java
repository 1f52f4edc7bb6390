/*
 * Draws a debugging overlay over its bounds: an outlined box, then labelled text rows for the ID,
 * the bounds size and aspect ratio, the image size and aspect ratio, the size in KiB, optional
 * format, frame, scale, load time and origin rows, and then any extra entries. Setters store
 * values, and most of them call invalidateSelf so that the overlay redraws. onBoundsChange
 * computes the text size, the line step and the start point, and each draw reuses them. Each draw
 * resets a text cursor and moves it one line step per row.
 */
package o;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DebugOverlayDrawable extends Drawable implements LoadTimeListener {
    private String id;
    /**
     * Text cursor for the next row, reset from leftX and startY at the start of each draw.
     */
    private int textY;
    private int firstFrame;
    private int leftX;
    private int startY;
    private Scaling.ScaleType scale;
    private int imageWidth;
    private long durationMs;
    private int imageHeight;
    private String formatText;
    private int textX;
    private int sizeBytes;
    private String secondaryId;
    private String origin;
    private int lastFrame;
    /**
     * Signed step between rows; it is negative when anchored at the bottom, so rows stack upward.
     */
    private int lineHeight;

    /**
     * Extra rows drawn after the built-in ones in HashMap iteration order, which is unspecified;
     * putting an existing key replaces its value.
     */
    private HashMap<String, String> entries = new HashMap<>();
    private int anchor = Gravity.BOTTOM;
    private final Paint paint;
    private final Matrix matrix;
    private final Rect srcRect;
    private final RectF mappedRect;
    private int originColor;
    private int backgroundColor;

    public DebugOverlayDrawable() {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new Paint(1);
        this.matrix = new Matrix();
        this.srcRect = new Rect();
        this.mappedRect = new RectF();
        this.originColor = -1;
        this.backgroundColor = 0;
        // reset fills in the -1 and null unset markers and the "none" ID before any draw.
        reset();
    }

    public void reset() {
        // -1 marks a value as unset; draw skips the aspect-ratio, frame and time rows while their
        // values are unset, but still shows the sizes.
        int unset = -1;
        this.imageHeight = -1;
        this.imageWidth = -1;
        this.sizeBytes = -1;
        this.entries = new HashMap<>();
        this.lastFrame = unset;
        this.firstFrame = unset;
        this.formatText = null;
        setId((String) null);
        this.durationMs = -1;
        this.origin = null;
        this.originColor = unset;
        invalidateSelf();
    }

    public void setId(String id) {
        // A null ID is shown as "none".
        this.id = id == null ? "none" : id;
        invalidateSelf();
    }

    public void setImageSize(int width, int height) {
        this.imageWidth = width;
        this.imageHeight = height;
        invalidateSelf();
    }

    public void setSizeBytes(int sizeBytes) {
        // Unlike setImageSize, this does not call invalidateSelf, so the value appears only on the
        // next redraw.
        this.sizeBytes = sizeBytes;
    }

    public void put(String key, String value) {
        this.entries.put(key, value);
    }

    public void setScale(Scaling.ScaleType scale) {
        this.scale = scale;
    }

    @Override
    protected void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // Text is sized so that about 9 rows fit the height and 8 glyph widths fit the width.
        updateLayout(rect, 9, 8);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(2.0f);
        this.paint.setColor(-26624);
        canvas.drawRect((float) bounds.left, (float) bounds.top, (float) bounds.right, (float) bounds.bottom, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(this.backgroundColor);
        canvas.drawRect((float) bounds.left, (float) bounds.top, (float) bounds.right, (float) bounds.bottom, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setStrokeWidth(0.0f);
        this.paint.setColor(-1);
        // The cursor restarts at the anchor on every draw, because drawColoredLine advances it.
        this.textX = this.leftX;
        this.textY = this.startY;
        String secondaryId = this.secondaryId;
        if (secondaryId != null) {
            drawTextLine(canvas, "IDs", format("%s, %s", this.id, secondaryId));
        } else {
            drawTextLine(canvas, "ID", this.id);
        }
        drawTextLine(canvas, "D", format("%dx%d", Integer.valueOf(bounds.width()), Integer.valueOf(bounds.height())));
        // Guards against division by zero for empty bounds.
        if (bounds.height() > 0) {
            drawValueLine(canvas, "DAR", Float.valueOf(((float) bounds.width()) / ((float) bounds.height())));
        }
        int colorFor = colorFor(this.imageWidth, this.imageHeight, this.scale);
        drawColoredLine(canvas, "I", format("%dx%d", Integer.valueOf(this.imageWidth), Integer.valueOf(this.imageHeight)), colorFor);
        if (this.imageHeight > 0) {
            drawValueLine(canvas, "IAR", Float.valueOf(((float) this.imageWidth) / ((float) this.imageHeight)));
        }
        // Integer division truncates: 1500 bytes show as 1 KiB, and the unset value -1 shows as 0
        // KiB.
        drawTextLine(canvas, "I", format("%d KiB", Integer.valueOf(this.sizeBytes / 1024)));
        String formatText = this.formatText;
        if (formatText != null) {
            drawTextLine(canvas, "i format", formatText);
        }
        int firstFrame = this.firstFrame;
        if (firstFrame > 0) {
            drawTextLine(canvas, "anim", format("f %d, l %d", Integer.valueOf(firstFrame), Integer.valueOf(this.lastFrame)));
        }
        Scaling.ScaleType scale = this.scale;
        if (scale != null) {
            drawValueLine(canvas, "scale", scale);
        }
        long durationMs = this.durationMs;
        // A recorded load time of 0 ms is still shown; only the unset -1 is skipped.
        if (durationMs >= 0) {
            drawTextLine(canvas, "t", format("%d ms", Long.valueOf(durationMs)));
        }
        String origin = this.origin;
        if (origin != null) {
            drawColoredLine(canvas, "origin", origin, this.originColor);
        }
        for (Map.Entry<String, String> entry : this.entries.entrySet()) {
            drawTextLine(canvas, entry.getKey(), entry.getValue());
        }
    }

    private void updateLayout(Rect rect, int rows, int columns) {
        int startY;
        // The size is the smaller of width/8 and height/9, clamped to 10..40; for 400x300 bounds
        // that is min(50, 33) = 33, giving a line step of 41.
        int textSize = Math.min(40, Math.max(10, Math.min(rect.width() / columns, rect.height() / rows)));
        this.paint.setTextSize((float) textSize);
        int lineHeight = textSize + 8;
        this.lineHeight = lineHeight;
        // Lines grow upwards when anchored at the bottom
        if (this.anchor == Gravity.BOTTOM) {
            lineHeight *= -1;
        }
        this.lineHeight = lineHeight;
        int left = rect.left;
        if (this.anchor == Gravity.BOTTOM) {
            // startY is a text baseline: 10 px above the bottom edge, or 20 px below the top so
            // that the first row's glyphs fit under the top edge.
            startY = rect.bottom - 10;
        } else {
            startY = rect.top + 20;
        }
        this.leftX = left + 10;
        this.startY = startY;
    }

    private static String format(String text, Object... args) {
        // Locale.US keeps the digits and the decimal point fixed whatever the device locale is.
        return args == null ? text : String.format(Locale.US, text, args);
    }

    private void drawValueLine(Canvas canvas, String label, Object value) {
        drawColoredLine(canvas, label, String.valueOf(value), -1);
    }

    private void drawTextLine(Canvas canvas, String label, String value) {
        drawColoredLine(canvas, label, value, -1);
    }

    private void drawColoredLine(Canvas canvas, String label, String value, int color) {
        String prefix = label + ": ";
        float prefixWidth = this.paint.measureText(prefix);
        float valueWidth = this.paint.measureText(value);
        this.paint.setColor(1711276032);
        int x = this.textX;
        int y = this.textY;
        // The backdrop runs from 8 px below the baseline for one line step and spans the measured
        // label and value widths with 4 px padding on each side.
        canvas.drawRect(((float) x) - 4.0f, ((float) y) + 8.0f, (((float) x) + prefixWidth) + valueWidth + 4.0f, ((float) y) + ((float) this.lineHeight) + 8.0f, this.paint);
        this.paint.setColor(-1);
        canvas.drawText(prefix, (float) this.textX, (float) this.textY, this.paint);
        // The label is drawn in white (-1) and only the value takes the given color.
        this.paint.setColor(color);
        canvas.drawText(value, ((float) this.textX) + prefixWidth, (float) this.textY, this.paint);
        // A negative lineHeight moves the cursor upward for bottom-anchored overlays.
        this.textY += this.lineHeight;
    }

    // Green when the image size is within 10% of the shown size, yellow within 50%, red otherwise
    int colorFor(int imageWidth, int imageHeight, Scaling.ScaleType scale) {
        int width = getBounds().width();
        int height = getBounds().height();
        if (width > 0 && height > 0 && imageWidth > 0 && imageHeight > 0) {
            // With a scale type, the image is mapped through its transform into the bounds, and
            // the comparison uses the smaller of the bounds and the drawn image size in each
            // dimension.
            if (scale != null) {
                this.srcRect.top = 0;
                this.srcRect.left = 0;
                this.srcRect.right = width;
                this.srcRect.bottom = height;
                this.matrix.reset();
                scale.getTransform(this.matrix, this.srcRect, imageWidth, imageHeight, 0.0f, 0.0f);
                this.mappedRect.top = 0.0f;
                this.mappedRect.left = 0.0f;
                this.mappedRect.right = (float) imageWidth;
                this.mappedRect.bottom = (float) imageHeight;
                this.matrix.mapRect(this.mappedRect);
                int scaledWidth = (int) this.mappedRect.width();
                int scaledHeight = (int) this.mappedRect.height();
                width = Math.min(width, scaledWidth);
                height = Math.min(height, scaledHeight);
            }
            float widthDiff = (float) Math.abs(imageWidth - width);
            float viewWidth = (float) width;
            float heightDiff = (float) Math.abs(imageHeight - height);
            float viewHeight = (float) height;
            // The thresholds are relative to the displayed size and strict: a 190x190 image in
            // 200x200 bounds without a scale has a difference of 10 < 20 and is green, while a
            // 100x100 image there has a difference of 100, which is not < 100, so it is red.
            if (widthDiff < viewWidth * 0.1f && heightDiff < viewHeight * 0.1f) {
                return -16711936;
            }
            if (widthDiff < viewWidth * 0.5f && heightDiff < viewHeight * 0.5f) {
                return -256;
            }
        }
        // Red is also returned when either the bounds or the image size is zero or unset.
        return -65536;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public void onLoadTime(long durationMs) {
        // The load time arrives through LoadTimeListener and triggers a redraw.
        this.durationMs = durationMs;
        invalidateSelf();
    }
}
