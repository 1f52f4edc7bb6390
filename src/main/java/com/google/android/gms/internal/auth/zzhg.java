/*
 * Reads and writes primitive fields at raw offsets of an object through the Unsafe that the parent
 * holds as zza. Doubles and floats travel as their long or int bit patterns. Boolean reads and
 * writes go to one of two zzhj helpers, picked by the zzhj.zza flag.
 */
package com.google.android.gms.internal.auth;

import sun.misc.Unsafe;

final class zzhg extends zzhi {
    @Override
    public final boolean zzf(Object obj, long offset) {
        return zzhj.zza ? zzhj.access$27700(obj, offset) : zzhj.access$33600(obj, offset);
    }

    zzhg(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double zza(Object obj, long offset) {
        // For example, stored bits 0x3FF0000000000000 come back as 1.0.
        return Double.longBitsToDouble(this.zza.getLong(obj, offset));
    }

    @Override
    public final float zzb(Object obj, long offset) {
        return Float.intBitsToFloat(this.zza.getInt(obj, offset));
    }

    @Override
    public final void zzc(Object obj, long offset, boolean value) {
        if (zzhj.zza) {
            zzhj.access$21000(obj, offset, value);
        } else {
            zzhj.access$23500(obj, offset, value);
        }
    }

    @Override
    public final void zzd(Object obj, long offset, double value) {
        this.zza.putLong(obj, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void zze(Object obj, long offset, float value) {
        this.zza.putInt(obj, offset, Float.floatToIntBits(value));
    }
}
