/*
 * Callback that receives either a finished bitmap with its info, label and details, or an
 * exception.
 */
package app;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap, BitmapInfo info, String label, String details);

    void onError(Exception exception);
}
