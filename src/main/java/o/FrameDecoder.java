/*
 * Declares a frame decoder that exposes its buffer, dimensions, row bytes and format and produces
 * Bitmaps through decode, plus an Allocator that creates and recycles bitmaps and pixel or byte
 * arrays.
 */
package o;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public interface FrameDecoder {
    interface Allocator {
        Bitmap createBitmap(int width, int height, Bitmap.Config config);

        void recycle(Bitmap bitmap);

        int[] allocatePixels(int dataLength);

        void copyPixels(int[] inPixels);

        byte[] allocateBytes(int dataLength);

        void fill(byte[] data);
    }

    ByteBuffer getBuffer();

    int getWidth();
    int getHeight();
    int getRowBytes();

    int getFormat();

    Bitmap decode();

    void start();

    void prepare();

    void release();

    void configure(Bitmap.Config config);
}
