package app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.IOException;

public class ScaledBitmapDecoder extends BitmapRenderer {
    @Override
    public Bitmap draw(Canvas canvas, Paint paint, int i, Bitmap bitmap, DrawParams adapter) {
        ScaledDrawParams menuAdapter = (ScaledDrawParams) adapter;
        return decodeScaled(canvas, paint, i, bitmap);
    }

    public ScaledBitmapDecoder(ResettableReader delegate) {
        super(delegate);
    }

    /**
     * Decodes the reader's stream at 1/sampleSize scale into lastBitmap's memory when possible,
     * then draws the result at the canvas origin. Returns null, drawing nothing, if the data cannot
     * be decoded or resetting the reader throws IOException.
     */
    public Bitmap decodeScaled(Canvas contextCanvas, android.graphics.Paint contextPaint, int sampleSize, Bitmap lastBitmap) {
        Bitmap scaleBitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        options.inMutable = true;
        options.inBitmap = lastBitmap;
        try {
            ((ResettableReader) this.reader).reset();
            try {
                scaleBitmap = BitmapFactory.decodeStream(((ResettableReader) this.reader).toInputStream(), null, options);
            } catch (IllegalArgumentException e) {
                // The previous bitmap cannot be reused; decode into a new one.
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                options2.inJustDecodeBounds = false;
                options2.inSampleSize = sampleSize;
                options2.inMutable = true;
                ((ResettableReader) this.reader).reset();
                scaleBitmap = BitmapFactory.decodeStream(((ResettableReader) this.reader).toInputStream(), null, options2);
            }
            // Clears any transfer mode left on the shared paint, so the bitmap is drawn with
            // default compositing.
            contextPaint.setXfermode(null);
            if (scaleBitmap != null) {
                contextCanvas.drawBitmap(scaleBitmap, 0.0f, 0.0f, contextPaint);
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        return scaleBitmap;
    }
}
