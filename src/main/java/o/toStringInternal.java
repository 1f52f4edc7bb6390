/*
 * Subclass of zzeb that also implements zzfn. Its package-private byte constructor calls the
 * private one, which passes doubleCapacity.zzb to the superclass.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class toStringInternal extends zzeb implements zzfn {
    toStringInternal(byte b) {
        this();
    }

    private toStringInternal() {
        super(doubleCapacity.zzb);
    }
}
