/*
 * Writes a BitmapDrawable to a file by wrapping its Bitmap in a BitmapResource tied to the pool
 * and passing that to the wrapped Bitmap encoder. The encode strategy also comes from that
 * encoder, so both answers stay consistent.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;

/**
 * An encoder to encode Bitmaps in a Drawable, delegating the encoding to an Encoder for Bitmaps.
 */
public class DrawableBitmapEncoder implements Encoder<BitmapDrawable> {
  private final BitmapPool bitmapPool;
  private final Encoder<Bitmap> bitmapEncoder;

  public DrawableBitmapEncoder(BitmapPool bitmapPool, Encoder<Bitmap> bitmapEncoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapEncoder = bitmapEncoder;
  }

  @Override
  public boolean encode(Resource<BitmapDrawable> data, File file, Options options) {
    // A new BitmapResource wraps the drawable's Bitmap on every call, and the delegate's boolean
    // result is returned unchanged.
    return bitmapEncoder.encode(
        new BitmapResource(data.get().getBitmap(), bitmapPool), file, options);
  }

  @Override
  public EncodeStrategy getEncodeStrategy(Options options) {
    return bitmapEncoder.getEncodeStrategy(options);
  }
}
