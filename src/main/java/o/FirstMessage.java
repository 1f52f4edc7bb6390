package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class FirstMessage extends zzeb implements zzfn {
  /**
   * The byte argument is ignored; it only selects this constructor, which starts from
   * FirstProto.DEFAULT_INSTANCE.
   */
  FirstMessage(byte b) {
    super(FirstProto.DEFAULT_INSTANCE);
  }

  // Not used; the package-private constructor is the one in use.
  private FirstMessage() {
    super(null);
    throw null;
  }
}
