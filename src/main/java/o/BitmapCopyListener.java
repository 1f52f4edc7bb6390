/*
 * Holds the canvas, surface view, paint, float value, destination bitmap and latch that were
 * captured when a PixelCopy request started. When the copy finishes, it passes all six unchanged
 * to a static routine in SurfaceCapture.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.PixelCopy;
import android.view.SurfaceView;

import java.util.concurrent.CountDownLatch;

// Hands the finished pixel copy of a SurfaceView over to the drawing routine
public final class BitmapCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Canvas canvas;
    public final SurfaceView view;
    public final Paint paint;
    public final float value;
    public final Bitmap bitmap;
    public final CountDownLatch latch;


    public BitmapCopyListener(Canvas canvas, SurfaceView view, Paint paint, float value, Bitmap bitmap,
                              CountDownLatch latch) {
        this.canvas = canvas;
        this.view = view;
        this.paint = paint;
        this.value = value;
        this.bitmap = bitmap;
        this.latch = latch;
    }

    /**
     * The result code i is not forwarded, so the routine gets the same arguments whether the copy
     * succeeded or failed.
     */
    @Override
    public final void onPixelCopyFinished(int i) {
        SurfaceCapture.access$19600(canvas, view, paint, value, bitmap, latch);
    }
}
