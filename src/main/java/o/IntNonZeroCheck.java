/*
 * Singleton check whose zza accepts an int exactly when EnumNumbers.forNumber gives a nonzero
 * result for it.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

final class IntNonZeroCheck implements zzel {
    static final zzel INSTANCE = new IntNonZeroCheck();

    @Override
    public final boolean zza(int i) {
        return EnumNumbers.forNumber(i) != 0;
    }

    private IntNonZeroCheck() {
    }
}
