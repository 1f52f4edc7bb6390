/*
 * Converts a Drawable resource into bytes by checking its runtime type and handing it to one of
 * two injected transcoders. A BitmapDrawable's Bitmap is rewrapped as a BitmapResource tied to the
 * bitmap pool for the bitmap transcoder. A GifDrawable resource is passed on as the same object,
 * only retyped, to the gif transcoder.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    private final ResourceTranscoder<GifDrawable, byte[]> gifDrawableBytesTranscoder;
    private final BitmapPool bitmapPool;
    private final ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder;

    public DrawableBytesTranscoder(BitmapPool bitmapPool, ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder, ResourceTranscoder<GifDrawable, byte[]> gifDrawableBytesTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapBytesTranscoder = bitmapBytesTranscoder;
        this.gifDrawableBytesTranscoder = gifDrawableBytesTranscoder;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Drawable> toTranscode, Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            return this.bitmapBytesTranscoder.transcode(BitmapResource.wrap(((BitmapDrawable) drawable).getBitmap(), this.bitmapPool), options);
        }
        if (drawable instanceof GifDrawable) {
            return this.gifDrawableBytesTranscoder.transcode(toGifResource(toTranscode), options);
        }
        // Any other Drawable subclass, such as a plain colour drawable, yields null rather than an
        // exception, so callers must cope with a missing result.
        return null;
    }

    /**
     * This cast is only valid after transcode has seen that the drawable is a GifDrawable; the
     * same resource object is returned and only its static type changes.
     */
    private static Resource<GifDrawable> toGifResource(Resource<Drawable> toTranscode) {
        return (Resource<GifDrawable>) (Resource) toTranscode;
    }
}
