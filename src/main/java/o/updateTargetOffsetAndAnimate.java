/*
 * Bitmap helpers for loading, sampling, sizing and orienting images. loadBitmapAsync starts a
 * getAlignment task on AsyncTask's thread pool with the input and output URIs, the required size
 * and a callback. calculateInSampleSize picks a power-of-two decode factor. readExifOrientation
 * reads an orientation code from a content URI, and two mappers turn that code into rotation
 * degrees and a mirror sign. transformBitmap applies a Matrix, and getMaxBitmapSize bounds output
 * size by the screen diagonal, the canvas limit and getClip.invoke.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.WindowManager;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class updateTargetOffsetAndAnimate {
    public static void loadBitmapAsync(Context context, Uri inputUri, Uri outputUri, int requiredWidth, int requiredHeight, updateCurrentBoundstz77jQw callback) {
        new getAlignment(context, inputUri, outputUri, requiredWidth, requiredHeight, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    public static Bitmap transformBitmap(Bitmap bitmap, Matrix matrix) {
        try {
            Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // The original bitmap comes back when the result is pixel-identical or when allocation
            // runs out of memory, so callers cannot rely on receiving a new object.
            return !bitmap.sameAs(createBitmap) ? createBitmap : bitmap;
        } catch (OutOfMemoryError ignored) {
            return bitmap;
        }
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int doubled;
        int height = options.outHeight;
        int width = options.outWidth;
        // Returns 1 when both dimensions already fit, and otherwise at least 2.
        if (height > reqHeight || width > reqWidth) {
            int sampleSize = 1;
            // Double the sample size until both dimensions fit.
            while (true) {
                doubled = sampleSize * 2;
                // For a 4000x3000 image and a 1000x1000 target, 2 gives 2000x1500, which is too
                // big, while 4 gives 1000x750, which fits, so 4 is returned.
                if (height / doubled <= reqHeight && width / doubled <= reqWidth) {
                    break;
                }
                sampleSize = doubled;
            }
            return doubled;
        }
        return 1;
    }

    public static int readExifOrientation(Context context, Uri uri) {
        int orientation = 0;
        InputStream stream = null;
        try {
            stream = context.getContentResolver().openInputStream(uri);
            // A null stream and an IOException both leave the result 0, and finally closes any
            // stream that was opened.
            if (stream == null) {
                return 0;
            }
            orientation = new ColorVectorConverterKt(stream).invokeSuspend();
        } catch (IOException ignored) {
        } finally {
            closeQuietly(stream);
        }
        return orientation;
    }

    public static int getMaxBitmapSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        Point point = new Point();
        // Without a window manager the point stays at 0,0, which makes the diagonal 0.
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getSize(point);
        }
        int width = point.x;
        int height = point.y;
        // The screen diagonal is the size bound, so a 1080x1920 screen gives 2202.
        int sqrt = (int) Math.sqrt(Math.pow(width, 2.0d) + Math.pow(height, 2.0d));
        Canvas canvas = new Canvas();
        int min = Math.min(canvas.getMaximumBitmapWidth(), canvas.getMaximumBitmapHeight());
        // The canvas limit and getClip.invoke only cap the size when positive. A zero or negative
        // value leaves the earlier bound in place.
        int maxSize = min > 0 ? Math.min(sqrt, min) : sqrt;
        int limit = getClip.invoke();
        return limit > 0 ? Math.min(maxSize, limit) : maxSize;
    }

    /**
     * Null is skipped and an IOException from close is swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null && (closeable instanceof Closeable)) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static int getRotationDegrees(int orientation) {
        // Codes 3 and 4 map to 180, 5 and 6 to 90, 7 and 8 to 270, and any other value to 0.
        if (orientation != 3) {
            if (orientation != 4) {
                if (orientation != 5 && orientation != 6) {
                    if (orientation != 7 && orientation != 8) {
                        return 0;
                    }
                    return 270;
                }
                return 90;
            }
            return 180;
        }
        return 180;
    }

    public static int getFlipSign(int orientation) {
        // Codes 2, 4, 5 and 7 give -1 and all others give 1, so code 5 pairs a 90 degree rotation
        // with a -1 sign.
        return (orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5) ? -1 : 1;
    }
}
