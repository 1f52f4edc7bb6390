package o;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_code_scanner.zzoz;

/** {@link BarcodeCorners} holding a {@link zzoz}; it reports no bounding box and no corner points. */
final class BarcodeCornersImpl implements BarcodeCorners {

  /** The backing, in-memory data. */
  private final zzoz info;

  /** Constructs an instance of {@code BarcodeCornersImpl} from a backing {@link zzoz}. */
  public BarcodeCornersImpl(zzoz info) {
    this.info = info;
  }

  @Override
  public final Rect getBoundingBox() {
    return null;
  }

  @Override
  public final Point[] getCornerPoints() {
    return null;
  }
}
