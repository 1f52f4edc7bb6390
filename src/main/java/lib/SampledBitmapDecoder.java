/*
 * Decodes a frame from its reader's stream with BitmapFactory at the given sample size and draws
 * it at the canvas origin. Decoding first tries to write into the passed bitmap. If that throws
 * IllegalArgumentException, it decodes again without inBitmap. draw ignores the writer and
 * delegates to decode. An IOException is printed and the method returns whatever bitmap was
 * decoded, possibly null.
 */
package lib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.IOException;

public class SampledBitmapDecoder extends Frame {
    @Override // lib.Frame
    public Bitmap draw(Canvas canvas, Paint paint, int sampleSize, Bitmap reusedBitmap, FrameWriter writer) {
        return decode(canvas, paint, sampleSize, reusedBitmap);
    }

    public SampledBitmapDecoder(FrameReader reader, int frameWidth, int frameHeight) {
        super(reader);
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    public Bitmap decode(Canvas canvas, Paint paint, int sampleSize, Bitmap reusedBitmap) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        // A sample size of 2 decodes at half the width and height, 4 at a quarter.
        options.inSampleSize = sampleSize;
        // Reuse through inBitmap needs a mutable bitmap, so this is set on both attempts.
        options.inMutable = true;
        options.inBitmap = reusedBitmap;
        Bitmap bitmap = null;
        try {
            try {
                bitmap = BitmapFactory.decodeStream(((FrameReader) this.reader).toInputStream(), null, options);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                // The reused bitmap does not fit; decode again into a fresh one.
                BitmapFactory.Options fallbackOptions = new BitmapFactory.Options();
                fallbackOptions.inJustDecodeBounds = false;
                fallbackOptions.inSampleSize = sampleSize;
                fallbackOptions.inMutable = true;
                bitmap = BitmapFactory.decodeStream(((FrameReader) this.reader).toInputStream(), null, fallbackOptions);
            }
            // Clears any transfer mode left on the paint, so the frame draws with default
            // source-over compositing.
            paint.setXfermode(null);
            // decodeStream returns null when the data cannot be decoded, and then nothing is
            // drawn.
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        return bitmap;
    }
}
