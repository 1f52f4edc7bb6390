/*
 * Adapts a zzfb to the zzlk interface by pure forwarding: each overridden method makes exactly one
 * call on the wrapped instance, passes its arguments through unchanged and returns that call's
 * result, with no checks, caching or state of its own.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzfb;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzlk;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate implements zzlk {
    /**
     * Set once by the constructor; every method dereferences it, so a null zzfb surfaces as a
     * NullPointerException on the first call rather than at construction.
     */
    final zzfb delegate;

    @Override
    public final void zza(String str, String str2, Bundle bundle) {
        // Method names do not line up: most calls land on a differently named zzfb method (zza
        // goes to zzi), while zzf and zzg keep their names, so check each target before changing
        // one.
        this.delegate.zzi(str, str2, bundle);
    }

    @Override
    public final void zzb(String str, String str2, Bundle bundle, long j) {
        this.delegate.zzj(str, str2, bundle, j);
    }

    @Override
    public final Map zzd(String str, String str2, boolean z) {
        return this.delegate.zzC(str, str2, z);
    }

    @Override
    public final void zze(zzjp interceptor) {
        this.delegate.zzd(interceptor);
    }

    @Override
    public final void zzf(zzjq listener) {
        this.delegate.zzf(listener);
    }

    @Override
    public final void zzg(zzjq listener) {
        this.delegate.zzg(listener);
    }

    @Override
    public final String zzh() {
        return this.delegate.zzA();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzB();
    }

    @Override
    public final String zzj() {
        return this.delegate.zzy();
    }

    @Override
    public final String zzk() {
        return this.delegate.zzx();
    }

    @Override
    public final long zzl() {
        return this.delegate.zzz();
    }

    @Override
    public final void zzm(String str) {
        this.delegate.zzu(str);
    }

    @Override
    public final void zzn(String str) {
        this.delegate.zzv(str);
    }

    @Override
    public final void zzo(Bundle bundle) {
        this.delegate.zzl(bundle);
    }

    @Override
    public final void zzp(String str, String str2, Bundle bundle) {
        this.delegate.zzm(str, str2, bundle);
    }

    @Override
    public final List zzq(String str, String str2) {
        return this.delegate.zzn(str, str2);
    }

    @Override
    public final int zzr(String str) {
        return this.delegate.zzF(str);
    }

    /**
     * The int argument and the Object result pass straight through zzJ; any interpretation belongs
     * to zzfb.
     */
    @Override
    public final Object zzx(int i) {
        return this.delegate.zzJ(i);
    }

    public MeasurementDelegate(zzfb measurement) {
        this.delegate = measurement;
    }
}
