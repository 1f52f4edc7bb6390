/*
 * Singleton helper that builds a Matrix rotating a width-by-height image by whole quarter turns
 * about its center, then shifts it back into positive coordinates.
 */
package app;

import android.graphics.Matrix;

import com.google.android.gms.common.internal.GmsLogger;

public class ImageRotationUtils {
    static {
        new GmsLogger("MLKitImageUtils", "");
    }

    private static final ImageRotationUtils instance = new ImageRotationUtils();

    // rotation is counted in quarter turns
    public Matrix createRotationMatrix(int width, int height, int rotation) {
        // No rotation yields null instead of an identity matrix, so callers must handle null.
        if (rotation == 0) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postTranslate((-width) / 2.0f, (-height) / 2.0f);
        matrix.postRotate(rotation * 90);
        // Odd turns swap the output dimensions. For example, 640x480 with rotation 1 is centred at
        // the origin, turned 90 degrees, then shifted by (240, 320) into a 480x640 frame.
        float f = rotation % 2 != 0 ? height : width;
        float f2 = rotation % 2 != 0 ? width : height;
        matrix.postTranslate(f / 2.0f, f2 / 2.0f);
        return matrix;
    }

    public static ImageRotationUtils getInstance() {
        return instance;
    }

    private ImageRotationUtils() {
    }
}
