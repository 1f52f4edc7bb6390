// Stand-in for the image-cropper library's view (com.theartofdev.edmodo:android-image-cropper, which no registry
// here serves), with the members that the app's crop screens call, under the names they call them by. It shows the
// image of a URI, turns it by a number of degrees and writes it (the whole image, the crop window) to an output URI;
// a touch that ends on it counts as a release of the crop window. No crop overlay is drawn.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;
import java.io.OutputStream;

public class CropImageView extends AppCompatImageView {
    /** Told when the image of setImageUriAsync is shown (error null) or could not be read. */
    public interface invoke {
        void values(Exception error);
    }

    /** Told when the crop of valueOf(Uri) is written. */
    public interface values_2 {
        void valueOf(valueOf result);
    }

    /** Told when the user lets go of the crop window. */
    public interface OnSetCropOverlayReleasedListener {
        void onCropOverlayReleased(Rect rect);
    }

    /** What a crop gave: the URI it was written to, or the error that stopped it. */
    public static class valueOf {
        private final Uri uri;
        private final Exception error;

        valueOf(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        public boolean isSuccessful() {
            return error == null;
        }
    }

    private Bitmap bitmap;
    private invoke imageListener;
    private values_2 cropListener;
    private OnSetCropOverlayReleasedListener releasedListener;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSetImageUriCompleteListener(invoke listener) {
        imageListener = listener;
    }

    public void setOnCropImageCompleteListener(values_2 listener) {
        cropListener = listener;
    }

    public void setOnSetCropOverlayReleasedListener(OnSetCropOverlayReleasedListener listener) {
        releasedListener = listener;
    }

    /** Reads the image of the URI and shows it; the listener hears of it once the view has shown it. */
    public void setImageUriAsync(Uri uri) {
        Exception error = null;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                error = new IllegalArgumentException("Not an image: " + uri);
            }
        } catch (Exception e) {
            error = e;
        }
        setImageBitmap(bitmap);
        final Exception result = error;
        post(() -> {
            if (imageListener != null) {
                imageListener.values(result);
            }
        });
    }

    /** Turns the image by the degrees given (clockwise). */
    public void valueOf(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        setImageBitmap(bitmap);
    }

    /** Writes the crop window (PNG for a .png URI, else JPEG) to the URI; the listener gets the outcome. */
    public void valueOf(Uri output) {
        Exception error = null;
        try (OutputStream out = getContext().getContentResolver().openOutputStream(output)) {
            if (bitmap == null) {
                throw new IllegalStateException("No image to crop");
            }
            String path = output.getPath() == null ? "" : output.getPath();
            bitmap.compress(path.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            error = e;
        }
        if (cropListener != null) {
            cropListener.valueOf(new valueOf(output, error));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && releasedListener != null && bitmap != null) {
            releasedListener.onCropOverlayReleased(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
        }
        return true;
    }
}
