/*
 * Decodes a bitmap from a file descriptor, given a Rect and BitmapFactory options, and takes a
 * bitmap allocator and an error logger as settable collaborators.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.FileDescriptor;

public interface WebpDecoder {

    interface ErrorLogger {
    }

    Bitmap decodeFileDescriptor(FileDescriptor fileDescriptor, Rect rect, BitmapFactory.Options options);

    void setBitmapCreator(BitmapAllocator bitmapCreator);

    void setWebpErrorLogger(ErrorLogger logger);
}
