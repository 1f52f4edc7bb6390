/*
 * Singleton check that accepts exactly the ids 0, 1 and 2 and rejects every other int.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

/** Checker for valid IDs. */
final class ValidIdChecker implements zzel {
  static final zzel INSTANCE = new ValidIdChecker();

  private ValidIdChecker() {}

  @Override
  public final boolean zza(int id) {
    return id == 0 || id == 1 || id == 2;
  }
}
