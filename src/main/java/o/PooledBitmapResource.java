package o;

import android.graphics.Bitmap;

public class PooledBitmapResource implements PooledResource, Preparable {
  private final Bitmap bitmap;
  private final BitmapStore bitmapPool;

  @Override
  public Object get() {
    // The untyped accessor returns the same bitmap as getBitmap().
    return getBitmap();
  }

  /**
   * Returns a new {@link PooledBitmapResource} wrapping the given {@link android.graphics.Bitmap} if the Bitmap is non-null and
   * {@code null} if the given {@link android.graphics.Bitmap} is {@code null}.
   *
   * @param bitmap A Bitmap.
   */
  public static PooledBitmapResource wrap(Bitmap bitmap, BitmapStore bitmapPool) {
    // Null-tolerant entry point; the constructor throws on a null bitmap instead.
    if (bitmap == null) {
      return null;
    } else {
      return new PooledBitmapResource(bitmap, bitmapPool);
    }
  }

  /**
   * Creates a resource wrapping the given bitmap.
   *
   * @param bitmap     A Bitmap.
   * @param bitmapPool A non-null {@link BitmapStore}.
   * @see #wrap(android.graphics.Bitmap, BitmapStore)
   */
  public PooledBitmapResource(Bitmap bitmap, BitmapStore bitmapPool) {
    this.bitmap = NullChecks.requireNonNull(bitmap, "Bitmap must not be null");
    this.bitmapPool = NullChecks.requireNonNull(bitmapPool, "BitmapPool must not be null");
  }

  @Override
  public Class<Bitmap> getResourceClass() {
    return Bitmap.class;
  }

  public Bitmap getBitmap() {
    return bitmap;
  }

  @Override
  public int getSize() {
    // Reports the size computed by BitmapUtil.sizeOf for the bitmap.
    return BitmapUtil.sizeOf(bitmap);
  }

  @Override
  public void recycle() {
    // Hands the bitmap back to the pool rather than freeing it; this resource still returns the
    // same bitmap afterwards.
    bitmapPool.put(bitmap);
  }

  @Override
  public void prepareToDraw() {
    bitmap.prepareToDraw();
  }
}
