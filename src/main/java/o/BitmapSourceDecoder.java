/*
 * Decodes a BitmapSource by calling its decode method and passing the resulting bitmap, together
 * with the pool given to the constructor, to BitmapResources.wrap. handles accepts every source,
 * because isSupported always returns true.
 */
package o;

import android.graphics.Bitmap;

import java.io.IOException;

public final class BitmapSourceDecoder implements SourceDecoder {
    private final BitmapReusePool resource;

    @Override
    public boolean handles(Object source, DecodeOptions options) throws IOException {
        return isSupported();
    }

    @Override
    public DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        // The width, height and options are ignored, and the cast throws ClassCastException for
        // any source that is not a BitmapSource.
        return decodeSource((BitmapSource) source);
    }

    public BitmapSourceDecoder(BitmapReusePool pool) {
        this.resource = pool;
    }

    public static boolean isSupported() {
        return true;
    }

    public DecodedResource<Bitmap> decodeSource(BitmapSource source) {
        return BitmapResources.wrap(source.decode(), this.resource);
    }
}
