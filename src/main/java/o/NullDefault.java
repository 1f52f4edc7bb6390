/*
 * Subclass of zzeb typed by NullDefaultMessage and itself, always built around
 * NullDefaultMessage.DEFAULT_INSTANCE.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class NullDefault extends zzeb<NullDefaultMessage, NullDefault> implements zzfn {
    private NullDefault() {
        super(NullDefaultMessage.DEFAULT_INSTANCE);
    }

    NullDefault(byte b) {
        this();
    }
}
