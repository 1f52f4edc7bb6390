/*
 * Reports whether an int is a known enum number, treating a 0 result from
 * EnumValueMapper.fromNumber as unknown.
 */
package app;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

final class EnumValueVerifier implements zzel {

    static final zzel instance = new EnumValueVerifier();

    @Override
    public final boolean zza(int number) {
        return EnumValueMapper.fromNumber(number) != 0;
    }

    private EnumValueVerifier() {
    }
}
