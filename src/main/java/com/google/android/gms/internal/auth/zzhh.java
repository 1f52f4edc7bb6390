/*
 * Gives field access at raw object offsets, backed by the parent's Unsafe instance zza.
 * Floating-point values are converted to and from their int or long bit patterns, and booleans are
 * delegated to zzhj, whose zza flag chooses which helper handles the access.
 */
package com.google.android.gms.internal.auth;

import sun.misc.Unsafe;

final class zzhh extends zzhi {
    @Override
    public final boolean zzf(Object obj, long offset) {
        return zzhj.zza ? zzhj.access$27700(obj, offset) : zzhj.access$33600(obj, offset);
    }

    zzhh(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double zza(Object obj, long offset) {
        return Double.longBitsToDouble(this.zza.getLong(obj, offset));
    }

    @Override
    public final float zzb(Object obj, long offset) {
        // A float is kept as its 32-bit pattern; 1.0f, for example, is the int 0x3F800000.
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
